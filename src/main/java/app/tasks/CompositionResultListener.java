/*
 * When a result arrives, the callback drops its cache key from LottieParser.pendingTasks and sets
 * the shared done flag to true. It calls LottieParser.clearPendingTasks once no pending entries
 * remain.
 */
package app.tasks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements ResultListener {
    public final String cacheKey;
    public final AtomicBoolean done;
    public final int type;

    public CompositionResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.type = i;
        this.cacheKey = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches run the same steps. Type 0 expects a LottieComposition and any other type
        // a Throwable, and an object of the wrong class throws ClassCastException before the key
        // is removed.
        switch (this.type) {
            case 0:
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieParser.pendingTasks.remove(this.cacheKey);
                this.done.set(true);
                if (LottieParser.pendingTasks.size() == 0) {
                    LottieParser.clearPendingTasks();
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                LottieParser.pendingTasks.remove(this.cacheKey);
                this.done.set(true);
                if (LottieParser.pendingTasks.size() == 0) {
                    LottieParser.clearPendingTasks();
                    return;
                }
                return;
        }
    }
}
