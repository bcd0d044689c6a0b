// Stand-in for the measurement SDK's upload engine: A records each finished upload {key, status, error, response, headers}.
package m4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d4_2 {
    public final List<Object[]> uploads = new ArrayList<>();

    public void A(String key, int status, IOException error, byte[] response, Map<?, ?> headers) {
        uploads.add(new Object[] {key, status, error, response, headers});
    }
}
