// Stand-in for a coroutine dispatcher with a task queue: k() takes the next task, b is the dispatcher beneath.
package ce;

import java.util.ArrayDeque;

public class g {
    public final xd.v_2 b;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public g(xd.v_2 base) {
        b = base;
    }

    public Runnable k() {
        synchronized (queue) {
            return queue.poll();
        }
    }
}
