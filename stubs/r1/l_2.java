// Stand-in for the Facebook SDK: the billing client wrapper for purchase history (a the client, b its class, v the query
// method, n the listener interface, e() the params).
package r1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class l_2 {
    public Object a;
    public Class<?> b;
    public Method v;
    public Class<?> n;

    public Object e(r_2 type, ArrayList<String> ids) {
        return Arrays.asList(type, ids);
    }
}
