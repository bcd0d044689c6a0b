// Stand-in for Google Play services' app set ID client: answers its id for context b, made once per client.
package c4;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class f implements AppSetIdClient {
    public Object b;
    public final String id = UUID.randomUUID().toString();

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
