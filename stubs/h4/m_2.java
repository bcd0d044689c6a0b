// Stand-in for an ad SDK's holder: d is the reference read by a getter.
package h4;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public final AtomicReference<Object> d = new AtomicReference<>();
}
