/*
 * TaskRunner that owns a fixed pool of four threads named through NamedThreadFactory variant 0,
 * plus a lock and a main-thread Handler that MainThread.postToMain creates lazily under that lock.
 * createMainHandler builds an asynchronous handler: through Handler.createAsync on API 28 and
 * above, reflectively on older releases, and as a plain Handler when reflection fails.
 */
package app.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IoExecutor extends TaskRunner {
    public final ExecutorService pool = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    public final Object lock = new Object();
    /**
     * volatile so that a handler created under lock by one thread is fully visible to threads that
     * read it without locking.
     */
    public volatile Handler mainHandler = null;

    public static Handler createMainHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return FrameExtractor.createAsyncHandler(looper);
        }
        // before API 28 the async constructor is hidden, so reach it reflectively
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            return new Handler(looper);
        }
    }
}
