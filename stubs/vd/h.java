// Stand-in for Kotlin's text functions: D(part, text) tells whether text contains part.
package vd;

public class h {
    public static boolean D(CharSequence part, CharSequence text) {
        return text.toString().contains(part);
    }
}
