// Stand-in for Google Play services' API exception; a.a is its status code.
package q3;

public class d extends Exception {
    public final Status a;

    public d(int statusCode) {
        super("Status code " + statusCode);
        a = new Status(statusCode);
    }

    public static class Status {
        public final int a;

        public Status(int statusCode) {
            a = statusCode;
        }
    }
}
