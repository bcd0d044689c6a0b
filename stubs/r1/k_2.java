// Stand-in for the Facebook SDK: the billing client wrapper for product details (a the client, b its class, i the query
// method, e the listener interface, k the params builder).
package r1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class k_2 {
    public Object a;
    public Class<?> b;
    public Method i;
    public Class<?> e;
    public final Params k = new Params();

    /** Builds a query's params from the product type and ids. */
    public static class Params {
        public Object a(r_2 type, ArrayList<String> ids) {
            return Arrays.asList(type, ids);
        }
    }
}
