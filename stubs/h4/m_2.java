// Stand-in for the ads SDK's component built from a plug-in holder a and an executor b; d is the
// reference read by a getter.
package h4;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public Object a;
    public Object b;
    public final AtomicReference<Object> d = new AtomicReference<>();

    public m_2() {
    }

    public m_2(Object holder, Object executor) {
        a = holder;
        b = executor;
    }
}
