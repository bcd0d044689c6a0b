// Stand-in for the Facebook SDK: calls a method by reflection on obj; null when it cannot be called.
package ec;

import java.lang.reflect.Method;

public class b_2 {
    public static Object j(Class<?> clazz, Method method, Object obj, Object... args) {
        try {
            return method.invoke(clazz.cast(obj), args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
