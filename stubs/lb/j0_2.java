// Stand-in for the in_app_purchase plug-in's converters from billing types to the maps sent to Dart.
package lb;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j0_2 {
    public static Map<String, Object> a(BillingResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("responseCode", result.getResponseCode());
        map.put("debugMessage", result.getDebugMessage());
        return map;
    }

    /** An empty list for no list. */
    public static List<Object> b(List<Purchase> purchases) {
        List<Object> list = new ArrayList<>();
        if (purchases == null) {
            return list;
        }
        for (Purchase purchase : purchases) {
            // Only four fields per purchase here; the plug-in's converter also sends order id,
            // purchase time, signature and original JSON.
            Map<String, Object> map = new HashMap<>();
            map.put("products", purchase.getProducts());
            map.put("purchaseToken", purchase.getPurchaseToken());
            map.put("purchaseState", purchase.getPurchaseState());
            map.put("isAcknowledged", purchase.isAcknowledged());
            list.add(map);
        }
        return list;
    }
}
