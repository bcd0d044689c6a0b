// Stand-in for an ad SDK's cache of whether evaluateJavascript works (null: not probed yet).
package h4;

public final class a0_2 {
    public static Boolean a;
}
