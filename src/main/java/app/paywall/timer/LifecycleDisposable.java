/*
 * Result of a Compose DisposableEffect: dispose() removes the stored observer from the stored
 * lifecycle, undoing an addObserver made when the effect started.
 */
package app.paywall.timer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final int event;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    public LifecycleDisposable(Lifecycle lifecycle, LifecycleObserver lifecycleObserver, int i) {
        this.event = i;
        this.lifecycle = lifecycle;
        this.observer = lifecycleObserver;
    }

    @Override
    public final void dispose() {
        int i = this.event;
        LifecycleObserver lifecycleObserver2 = this.observer;
        Lifecycle lifecycle2 = this.lifecycle;
        // Both branches perform the same removal, so the event value has no effect on what dispose
        // does.
        switch (i) {
            case 0:
                lifecycle2.removeObserver(lifecycleObserver2);
                return;
            default:
                lifecycle2.removeObserver(lifecycleObserver2);
                return;
        }
    }
}
