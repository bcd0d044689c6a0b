// Stand-in for a first-draw state: a the callbacks waiting, b drawn.
package g0;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<Object> a = new ArrayList<>();
    public boolean b;
}
