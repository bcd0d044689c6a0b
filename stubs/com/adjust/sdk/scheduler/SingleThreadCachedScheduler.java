// Stand-in for an attribution SDK's scheduler state: its queue and flags; tryExecuteRunnable runs one task.
package com.adjust.sdk.scheduler;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class SingleThreadCachedScheduler {
    public final List<Runnable> queue = new ArrayList<>();
    public boolean isTeardown;
    public boolean isThreadProcessing;

    public void tryExecuteRunnable(Runnable runnable) {
        try {
            if (!isTeardown) {
                runnable.run();
            }
        } catch (Throwable t) {
            Log.e("Scheduler", "Execution failed", t);
        }
    }
}
