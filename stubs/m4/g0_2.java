// Stand-in for the measurement SDK's flag table: each flag holds a value that a host may change.
package m4;

public final class g0_2 {
    public static final class Flag {
        public Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a(Object unused) {
            return value;
        }
    }

    /** Health monitor window (ms), upload job delay (ms), service retry delay (ms), trigger boot delay (s), triggers on, uploads through a job. */
    public static final Flag d_3 = new Flag(86_400_000L);
    public static final Flag C = new Flag(60_000L);
    public static final Flag Z = new Flag(5_000L);
    public static final Flag x0 = new Flag(60);
    public static final Flag Q0 = new Flag(false);
    public static final Flag uploadJob = new Flag(false);
}
