// Stand-in for a first-draw listener on view b; c is its state (g0.e).
package g0;

import android.view.View;
import android.view.ViewTreeObserver;

public class d implements ViewTreeObserver.OnDrawListener {
    public final View b;
    public final Object c;

    public d(View view, Object state) {
        b = view;
        c = state;
    }

    @Override
    public void onDraw() {
    }
}
