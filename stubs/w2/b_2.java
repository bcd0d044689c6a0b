// Stand-in for the Google transport runtime: a backend, which decorates an event before it is stored.
package w2;

public interface b_2 {
    y2.i_2 a(y2.i_2 event);
}
