// Stand-in for the measurement SDK's upload job component: d is the JobScheduler.
package m4;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class s2_2 extends b9.m_2 {
    public JobScheduler d;

    public s2_2(o1_2 owner) {
        super(owner);
    }

    /** Uploads go through a job (state 2) when the config's flag is on and a scheduler exists; else state 1. */
    public int w() {
        return ((o1_2) b).d.B(null, g0_2.uploadJob) && d != null ? 2 : 1;
    }

    public void v(Long delayMillis) {
        Context context = ((o1_2) b).a;
        ComponentName service = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        d.schedule(new JobInfo.Builder(context.getPackageName().hashCode(), service).setMinimumLatency(delayMillis).build());
    }
}
