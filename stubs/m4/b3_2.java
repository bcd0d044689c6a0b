// Stand-in for a measurement service task (send consent with app info): the service call itself is the SDK's.
package m4;

public class b3_2 implements Runnable {
    public final g3_2 a;
    public final k4_2 b;

    public b3_2(g3_2 client, k4_2 appInfo) {
        a = client;
        b = appInfo;
    }

    @Override
    public void run() {
    }
}
