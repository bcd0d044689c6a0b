// Stand-in for the Firebase Analytics plug-in's call holder: a the analytics, whose a is the client
// that keeps the calls made on it.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public Analytics a;

    public static class Analytics {
        public Client a;
    }

    public static class Client {
        public final List<Object> calls = new ArrayList<>();

        public void c(Object call) {
            calls.add(call);
        }
    }
}
