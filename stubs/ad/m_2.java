// Stand-in for Kotlin's list builder (shrunk): the list of the items given.
package ad;

import java.util.Arrays;
import java.util.List;

public class m_2 {
    public static List<Object> m(Object... items) {
        return Arrays.asList(items);
    }
}
