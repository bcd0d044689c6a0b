// Stand-in for the Firebase core SDK / its Flutter plug-in: the options sent from Dart (a api key, b application id, c sender id, d project id,
// e value stored under the app's name, f database URL, g storage bucket, i tracking id).
package cb;

public class e {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
}
