// Stand-in for the measurement service (binder side): keeps the current screen sent to it.
package m4;

import android.os.RemoteException;

public class j0_2 {
    public long screenId = -1L;
    public String screenName;
    public String screenClass;
    public String packageName;

    public void M0(long id, String name, String screenClass, String packageName) throws RemoteException {
        screenId = id;
        screenName = name;
        this.screenClass = screenClass;
        this.packageName = packageName;
    }
}
