// Stand-in for the app set ID client's storage failure.
package c4;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
