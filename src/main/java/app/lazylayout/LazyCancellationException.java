/*
 * Cancellation signal that carries an int reason and the animation state at the moment of
 * cancelling, for whoever catches it.
 */
package app.lazylayout;

import java.util.concurrent.CancellationException;

import androidx.compose.animation.core.AnimationState;

public final class LazyCancellationException extends CancellationException {
    public final int reason;
    public final AnimationState state;

    public LazyCancellationException(int reason, AnimationState state) {
        this.reason = reason;
        this.state = state;
    }
}
