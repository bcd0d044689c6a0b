// Stand-in for a provider installer: needs a Context; the stand-in has no provider to install.
package n4;

import android.content.Context;
import java.util.Objects;

public final class a_2 {
    public static void b(Context context) {
        Objects.requireNonNull(context, "Context must not be null");
    }
}
