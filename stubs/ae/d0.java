// Stand-in for a holder of what its host handed it (a plug-in's Application or messenger, a job handler's service): b.
package ae;

public class d0 {
    public Object b;

    public d0() {
    }

    public d0(Object service) {
        b = service;
    }
}
