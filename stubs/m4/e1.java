// Stand-in for the measurement SDK's install referrer reader: b is the owner.
package m4;

public class e1 {
    public final o1_2 b;

    public e1(o1_2 owner) {
        b = owner;
    }
}
