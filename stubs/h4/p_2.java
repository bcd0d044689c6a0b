// Stand-in for an ad SDK's WebView.
package h4;

import android.content.Context;
import android.webkit.WebView;

public class p_2 extends WebView {
    public p_2(Context context) {
        super(context);
    }
}
