// Stand-in for the Google transport runtime: the guard that runs a critical section under its lock.
package f3;

public class i_2 {
    public synchronized void k(Runnable section) {
        section.run();
    }
}
