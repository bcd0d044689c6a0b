// Stand-in for a service connection's sender: runs its pending requests while connected.
package o3;

public class j_2 implements Runnable {
    public final l_2 a;
    public final int b;

    public j_2(l_2 connection, int kind) {
        a = connection;
        b = kind;
    }

    @Override
    public void run() {
        while (true) {
            Runnable request;
            synchronized (a) {
                if (a.a != 2 || (request = a.d.poll()) == null) {
                    return;
                }
            }
            request.run();
        }
    }
}
