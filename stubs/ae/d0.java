// Stand-in for a job handler: b is its service.
package ae;

public class d0 {
    public final Object b;

    public d0(Object service) {
        b = service;
    }
}
