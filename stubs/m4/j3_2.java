// Stand-in for the measurement SDK's job service: c(params) finishes the job.
package m4;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

public class j3_2 extends Service {
    public JobParameters finished;
    public int finishedCount;

    public void c(JobParameters params) {
        finished = params;
        finishedCount++;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
