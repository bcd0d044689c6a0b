// Stand-in for the Google transport runtime: a critical section chosen by kind; 5 persists event c of context b in scheduler a's store.
package ca;

public class a_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public a_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        if (d == 5) {
            ((d3.a_2) a).d.add(c);
        }
    }
}
