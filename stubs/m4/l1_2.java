// Stand-in for the measurement SDK's worker: A(task) runs task on the worker thread.
package m4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class l1_2 extends b9.m_2 {
    private ExecutorService thread;

    public l1_2(Object owner) {
        super(owner);
    }

    public synchronized void A(Runnable task) {
        if (thread == null) {
            thread = Executors.newSingleThreadExecutor(runnable -> {
                Thread worker = new Thread(runnable, "measurement-worker");
                worker.setDaemon(true);
                return worker;
            });
        }
        thread.execute(task);
    }
}
