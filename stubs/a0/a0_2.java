// Stand-in for a first-draw tracker: a() is the one instance, d is set once a first draw was seen.
package a0;

import java.util.concurrent.atomic.AtomicBoolean;

public class a0_2 {
    private static final a0_2 INSTANCE = new a0_2();
    public final AtomicBoolean d = new AtomicBoolean();

    public static a0_2 a() {
        return INSTANCE;
    }
}
