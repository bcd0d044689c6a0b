// Stand-in for a service connection: state a (0 failed, 2 connected), service c, f.c its executor, d pending requests.
package o3;

import java.util.ArrayDeque;

public class l_2 {
    public int a = 1;
    public l5.c c;
    public final Host f;
    public final ArrayDeque<Runnable> d = new ArrayDeque<>();
    public String error;

    public static final class Host {
        public final Object c;

        public Host(Object executor) {
            c = executor;
        }
    }

    public l_2(Object executor) {
        f = new Host(executor);
    }

    public synchronized void a(String message) {
        error = message;
        a = 0;
    }
}
