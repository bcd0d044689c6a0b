// Stand-in for the Firebase core SDK / its Flutter plug-in: work handed to a pool, chosen by kind; 3 completes the task c with the reply built from app b.
package androidx.webkit;

import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public a_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (d == 3) {
            TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) c;
            try {
                source.setResult(new cb.f((c5.g) b));
            } catch (Exception e) {
                source.setException(e);
            }
        }
    }
}
