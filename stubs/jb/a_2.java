// Stand-in for the WebView Flutter plug-in (pigeon): an error reported to Dart (code, message, details); the last one reported is kept in last.
package jb;

public class a_2 extends Exception {
    public static a_2 last;

    public final String code;
    public final Object details;

    public a_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public static a_2 h(String code, String message, Object details) {
        last = new a_2(code, message, details);
        return last;
    }
}
