/*
 * Process-wide singleton, created lazily with double-checked locking on the class, whose
 * postToMain runs runnables on the main looper through the handler of its IoExecutor.
 */
package app.thread;

import android.os.Looper;

public final class MainThread extends TaskRunner {
    /**
     * volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    public static volatile MainThread instance;
    public static final PoolExecutor pool = new PoolExecutor(1);
    public final IoExecutor executor = new IoExecutor();

    public MainThread() {
    }

    public static MainThread getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThread.class) {
            if (instance == null) {
                instance = new MainThread();
            }
        }
        return instance;
    }

    public void postToMain(Runnable runnable) {
        IoExecutor executor = this.executor;
        // lazily create the main-thread handler
        if (executor.mainHandler == null) {
            // Re-checking under executor.lock ensures that racing callers create exactly one
            // handler.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = IoExecutor.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
