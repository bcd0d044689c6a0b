// Stand-in for the ads SDK's executors: b runs each task on the calling thread.
package h4;

import java.util.concurrent.Executor;

public class z_2 {
    public static final Executor b = Runnable::run;
}
