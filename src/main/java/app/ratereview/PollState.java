/*
 * Keeps the state of LaunchReviewPromptUseCase.execute across a suspension; a resume stores the
 * value and calls execute again with this object.
 */
package app.ratereview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollState extends ContinuationImpl {
    public Object value;
    public LaunchReviewPromptUseCase holder;
    public int stateBits, labelBits;

    public final LaunchReviewPromptUseCase poller;

    public PollState(LaunchReviewPromptUseCase poller, Continuation continuation) {
        super(continuation);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // stateBits gets the sign bit here, and labelBits is left as it is.
        this.stateBits |= Integer.MIN_VALUE;
        return poller.execute(this);
    }
}
