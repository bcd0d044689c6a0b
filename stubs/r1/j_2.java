// Stand-in for the Facebook SDK: the listener proxy's handler; when the listener is called, the runnable given runs
// (kind 0: b is the runnable, kind 1: b[0] is).
package r1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class j_2 implements InvocationHandler {
    public final Object a;
    public final Object b;
    public final int c;

    public j_2(Object owner, Object callback, int kind) {
        a = owner;
        b = callback;
        c = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : toString();
        }
        ((Runnable) (c == 0 ? b : ((Object[]) b)[0])).run();
        return null;
    }
}
