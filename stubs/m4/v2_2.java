// Stand-in for the measurement SDK's screen: name a, class b, id c.
package m4;

public class v2_2 {
    public final String a;
    public final String b;
    public final long c;

    public v2_2(String name, String screenClass, long id) {
        a = name;
        b = screenClass;
        c = id;
    }
}
