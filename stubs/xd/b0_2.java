// Stand-in for the coroutine engine's exception handling: hands the failure to the thread's handler.
package xd;

public final class b0_2 {
    public static void q(Object context, Throwable failure) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, failure);
    }
}
