/*
 * Cancels a scheduled task: dispose removes the stored runnable from the owning dispatcher's
 * handler, so it will not run if it is still pending.
 */
package app.dispatch4;

import rd0.v0_2;

public final class HandlerDisposable implements v0_2 {
    public final HandlerBackedDispatcher owner;
    public final Runnable task;

    public HandlerDisposable(HandlerBackedDispatcher dispatcher, Runnable runnable) {
        this.owner = dispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
