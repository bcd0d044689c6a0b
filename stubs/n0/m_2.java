// Stand-in for a tracing hook called before first-draw work; the stand-in traces nothing.
package n0;

public final class m_2 {
    public static void a() {
    }
}
