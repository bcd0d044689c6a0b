// Stand-in for the measurement SDK's upload-finished callback.
package m4;

import java.io.IOException;
import java.util.Map;

public interface h4_2 {
    void a(String key, int status, IOException error, byte[] response, Map<?, ?> headers);
}
