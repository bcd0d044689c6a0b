// Stand-in for the measurement SDK's consent state.
package m4;

public enum x1_2 {
    UNINITIALIZED, DENIED, GRANTED
}
