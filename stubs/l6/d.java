// Stand-in for the ads SDK's impression display: h its state, h.j the shown ad (id h.j.b.c), h.k its impression listener.
package l6;

public class d {
    public final State h = new State();

    public static class State {
        public Ad j;
        public Object k;
    }

    public static class Ad {
        public final Info b;

        public Ad(Object id) {
            b = new Info(id);
        }
    }

    public static class Info {
        public final Object c;

        public Info(Object id) {
            c = id;
        }
    }
}
