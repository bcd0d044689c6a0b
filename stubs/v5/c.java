// Stand-in for the Flutter engine's activity binding (host side); b holds the activity.
package v5;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class c implements ActivityPluginBinding {
    public Object b;

    public c(Object activity) {
        b = activity;
    }
}
