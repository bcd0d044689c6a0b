// Stand-in for the measurement SDK's bundle listener: keeps the answer handed to it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class m0_2 {
    public boolean answered;
    public Bundle answer;

    public void m1(Bundle bundle) throws RemoteException {
        answered = true;
        answer = bundle;
    }
}
