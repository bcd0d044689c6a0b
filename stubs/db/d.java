// Stand-in for Firebase Crashlytics / its Flutter plug-in: the Crashlytics plug-in (c set while attached; reasons posted to it) and its stack frame reader.
package db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d {
    public Object c;
    public final List<String> reasons = new ArrayList<>();

    /** The frame described by keys class, method, file and line; null when it cannot be read. */
    public static StackTraceElement b(Map<String, String> frame) {
        try {
            String className = frame.get("class");
            return new StackTraceElement(className == null ? "" : className, frame.get("method"), frame.get("file"),
                    Integer.parseInt(frame.get("line")));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
