// Stand-in for the measurement SDK's event listener.
package m4;

import android.os.Bundle;

public interface x0_2 {
    void c(String origin, Bundle params, String name);
}
