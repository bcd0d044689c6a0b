// Stand-in for a sequential executor's state: queue b, state c (1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING), run count d.
package k5;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class k_2 {
    public static final Logger f = Logger.getLogger(k_2.class.getName());
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public int c = 1;
    public long d;
}
