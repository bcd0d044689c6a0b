// Stand-in for the ads SDK's component built from a plug-in holder a and an executor b.
package h4;

public class m_2 {
    public final Object a;
    public final Object b;

    public m_2(Object holder, Object executor) {
        a = holder;
        b = executor;
    }
}
