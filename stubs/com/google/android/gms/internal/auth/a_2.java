// Stand-in for a binder proxy: B1() starts a request with the interface token, A1() sends it and returns the reply.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public final IBinder a;
    public final String b;

    public a_2(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    public Parcel B1() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(b);
        return request;
    }

    public Parcel A1(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
