// Stand-in for the in_app_purchase plug-in's purchases response: a the billing result, b the purchases.
package lb;

import java.util.List;

public class a0_2 {
    public Object a;
    public List<?> b;
}
