// Stand-in for the Google transport runtime: the callback told how scheduling went (null on success).
package v2;

public interface g {
    void a(Exception error);
}
