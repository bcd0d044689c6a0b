// Stand-in for the AppLovin ad SDK: loads an image into a view for an SDK instance; the instance keeps what it is handed.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.k_2;

public class ImageViewUtils {
    public static void e(String url, k_2 sdk, ImageView view, Uri uri) {
        sdk.handed = new Object[] {url, view, uri};
    }
}
