/*
 * Keeps the state of ReviewRatingThresholdCheck.hasHighRating across a suspension; a resume stores
 * the value and calls it again with this object.
 */
package app.ratereview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendState extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public final ReviewRatingThresholdCheck sender;

    public SendState(ReviewRatingThresholdCheck sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Sets the sign bit before re-entry.
        labelBits |= Integer.MIN_VALUE;
        return sender.hasHighRating(this);
    }
}
