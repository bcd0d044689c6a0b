// Stand-in for a task holder: d_3 is the task (an AsyncTaskExecutor) whose result is posted.
package com.google.android.gms.common.api.internal;

public class l0_2 {
    public final Object d_3;

    public l0_2(Object task) {
        d_3 = task;
    }
}
