// Stand-in for Firebase Crashlytics / its Flutter plug-in: the Crashlytics instance (a its core: keys, logs and errors kept per kind).
package l5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d {
    private static final d instance = new d();

    public Core a = new Core();

    public static d a() {
        return instance;
    }

    /** Runs the work handed to it. */
    public static class Worker {
        public void a(Runnable work) {
            work.run();
        }
    }

    public static class Workers {
        public final Worker a = new Worker();
    }

    public static class Core {
        /** Start time, in milliseconds. */
        public final long d = System.currentTimeMillis();
        public final Workers p = new Workers();
        public final Map<String, String> customKeys = new HashMap<>();
        public final Map<String, String> internalKeys = new HashMap<>();
        public final List<String> logs = new ArrayList<>();
        public final List<Throwable> nonFatals = new ArrayList<>();
        public final List<Throwable> fatals = new ArrayList<>();
    }
}
