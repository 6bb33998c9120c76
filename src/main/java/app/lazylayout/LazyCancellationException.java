package app.lazylayout;

import java.util.concurrent.CancellationException;

import app.motion.MotionState;

/**
 * Carries a reason code and the MotionState at the time of cancellation.
 */
public final class LazyCancellationException extends CancellationException {
    public final int reason;
    public final MotionState state;

    public LazyCancellationException(int reason, MotionState state) {
        this.reason = reason;
        this.state = state;
    }
}
