// Stand-in for an attribution SDK's async task: keeps the result posted to it.
package com.adjust.sdk.scheduler;

public class AsyncTaskExecutor<Params, Result> {
    public Result result;

    public void onPostExecute(Result result) {
        this.result = result;
    }
}
