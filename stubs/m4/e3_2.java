// Stand-in for a measurement service task (send DMA consent): the service call itself is the SDK's.
package m4;

public class e3_2 implements Runnable {
    public final g3_2 a;
    public final int kind;

    public e3_2(g3_2 client, int kind) {
        a = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
