// Stand-in for the Facebook SDK suggested events: features for the model, and the predicted events passed on (kept in logged).
package x1;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class a_2 {
    public static final List<String> logged = new ArrayList<>();

    /** Dense features of a view tree; null for an empty tree. */
    public static float[] c(String appName, JSONObject viewTree) {
        return viewTree.length() == 0 ? null : new float[] {viewTree.length(), appName.length()};
    }

    public static String e(String buttonText, String activityName, String appName) {
        return appName + " | " + activityName + ", " + buttonText;
    }

    public static void j(String event, String buttonText, float[] features) {
        logged.add(event + ": " + buttonText);
    }
}
