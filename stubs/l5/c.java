// Stand-in for a binder wrapper (also an event interceptor): a is the binder, b its interface descriptor.
package l5;

import android.os.IBinder;
import android.os.RemoteException;

public class c {
    public final IBinder a;
    public final String b;

    public c(IBinder binder) throws RemoteException {
        a = binder;
        b = binder.getInterfaceDescriptor();
    }
}
