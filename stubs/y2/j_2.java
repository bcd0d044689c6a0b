// Stand-in for the Google transport runtime: a transport context (a the backend's name).
package y2;

public class j_2 {
    public final String a;

    public j_2(String backendName) {
        a = backendName;
    }
}
