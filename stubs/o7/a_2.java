// Stand-in for Firebase Performance's session: id a; b turns sessions into their sent form (their ids), null for none.
package o7;

import java.util.List;

public class a_2 {
    public final String a;

    public a_2(String id) {
        a = id;
    }

    public static String[] b(List<a_2> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        String[] ids = new String[sessions.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = sessions.get(i).a;
        }
        return ids;
    }
}
