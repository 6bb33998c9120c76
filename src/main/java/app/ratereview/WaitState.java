/*
 * Keeps the state of QuizReviewPromptUseCase.execute across a suspension; a resume stores the
 * value and calls execute again with this object.
 */
package app.ratereview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitState extends ContinuationImpl {
    public Object value;
    public QuizReviewPromptUseCase holder;
    public int stateBits, labelBits;

    public final QuizReviewPromptUseCase waiter;

    public WaitState(QuizReviewPromptUseCase waiter, Continuation continuation) {
        super(continuation);
        this.waiter = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit goes into stateBits, and labelBits is left as it is.
        this.stateBits |= Integer.MIN_VALUE;
        return waiter.execute(this);
    }
}
