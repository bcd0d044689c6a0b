// Stand-in for the ads SDK's timer callback.
package n6;

public interface n_2 {
    void onFinish();
}
