/*
 * Holds the state of WorkoutReviewPromptUseCase.execute across suspensions, keeping a force flag
 * and six strings between steps; a resume re-enters execute with this object.
 */
package app.ratereview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchState extends ContinuationImpl {
    public Object result;
    public WorkoutReviewPromptUseCase source;
    public boolean force;
    public String first, second, third, fourth, name, path;
    public int stateBits, labelBits;


    public final WorkoutReviewPromptUseCase loader;

    public FetchState(WorkoutReviewPromptUseCase loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit goes into stateBits, not labelBits; execute gets null for its six
        // plain arguments.
        stateBits |= Integer.MIN_VALUE;
        return loader.execute(null, null, null, null, null, null, this);
    }
}
