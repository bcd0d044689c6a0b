// Stand-in for the Firebase core SDK / its Flutter plug-in: the reply to Dart for an initialised app (a its name, b its options).
package cb;

public class f {
    public final String a;
    public final c5.j_2 b;

    public f(c5.g app) {
        a = app.b;
        b = app.c;
    }
}
