// Stand-in for the measurement SDK's pending task: c_3 is its scheduled time (0: not scheduled), a() runs it.
package m4;

public class o_2 {
    public long c_3;
    public final Runnable task;

    public o_2(Runnable task, long scheduledAt) {
        this.task = task;
        c_3 = scheduledAt;
    }

    public void a() {
        task.run();
    }
}
