// Stand-in for the measurement SDK's consent settings: e reads one stored consent character.
package m4;

public class a2_2 {
    /** '0' is denied, '1' granted; any other character is uninitialized. */
    public static x1_2 e(char c) {
        return c == '0' ? x1_2.DENIED : c == '1' ? x1_2.GRANTED : x1_2.UNINITIALIZED;
    }
}
