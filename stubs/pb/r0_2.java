// Stand-in for the WebView Flutter plug-in (pigeon): the native WebView client; a its pigeon API, whose a is the registrar (b the messenger,
// c_3 the instance manager, d() the codec).
package pb;

public class r0_2 {
    public final Api a;

    public r0_2(Api api) {
        a = api;
    }

    public static class Api {
        public final Registrar a;

        public Api(Registrar registrar) {
            a = registrar;
        }
    }

    public static class Registrar {
        public Object b;
        public Object c_3;
        public Object codec;

        public Object d() {
            return codec;
        }
    }
}
