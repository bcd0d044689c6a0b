// Stand-in for the Flutter engine's activity binding (host side); b holds the activity. The same
// shrunk name also serves Crashlytics' session writer: h the user id reference, c_3 its store (r5.h).
package v5;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class c implements ActivityPluginBinding {
    public Object b;
    public Object h;
    public Object c_3;

    public c() {
    }

    public c(Object activity) {
        b = activity;
    }
}
