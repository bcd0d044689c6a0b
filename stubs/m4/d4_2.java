// Stand-in for the measurement SDK's service-side engine: apps by app ID, user properties, run queue p;
// A records each finished upload {key, status, error, response, headers}.
package m4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d4_2 {
    public final Map<String, k4_2> apps = new HashMap<>();
    public List<Runnable> p;
    public l1_2 worker;
    public final List<Object[]> uploads = new ArrayList<>();

    public d4_2() {
    }

    public d4_2(l1_2 worker) {
        this.worker = worker;
    }

    /** Initialized check; the stand-in has none. */
    public void B() {
    }

    public l1_2 b() {
        return worker;
    }

    /** Runs the queued tasks in order. */
    public void q() {
        List<Runnable> queued = new ArrayList<>(p);
        p.clear();
        for (Runnable task : queued) {
            task.run();
        }
    }

    public k4_2 Q(String appId) {
        return apps.get(appId);
    }

    public void Y(e property, k4_2 app) {
        app.properties.put(property.b, property.c.a());
    }

    public void Z(e property, k4_2 app) {
        app.properties.remove(property.b);
    }

    public void A(String key, int status, IOException error, byte[] response, Map<?, ?> headers) {
        uploads.add(new Object[] {key, status, error, response, headers});
    }
}
