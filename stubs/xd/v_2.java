// Stand-in for the coroutine engine's dispatcher (host side): tasks dispatched to it wait for the host to run them.
package xd;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    public boolean dispatchNeeded = true;
    public final List<Runnable> dispatched = new ArrayList<>();

    public boolean isDispatchNeeded(Object context) {
        return dispatchNeeded;
    }

    public void dispatch(Object context, Runnable task) {
        dispatched.add(task);
    }
}
