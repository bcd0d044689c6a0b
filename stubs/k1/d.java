// Stand-in for a pigeon channel's reply: kind a, the caller's reply b, the channel name c.
package k1;

public class d {
    public final int a;
    public final Object b;
    public final String c;

    public d(int kind, Object reply, String channel) {
        a = kind;
        b = reply;
        c = channel;
    }
}
