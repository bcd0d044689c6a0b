// Stand-in for Gson's allocator: a.a(type) makes an instance of type without running a constructor.
package f8;

import java.lang.reflect.Field;

public class u_2 {
    public static final u_2 a = new u_2();

    public Object a(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
    }
}
