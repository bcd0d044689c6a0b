// Stand-in for an SDK's item receiver: keeps the items handed to b().
package bc;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final List<Object> items = new ArrayList<>();

    public void b(mc.t_2 item) {
        items.add(item);
    }
}
