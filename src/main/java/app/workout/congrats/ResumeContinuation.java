/*
 * Holds the state that CongratsViewModel.animatePoints needs when it suspends: the resume label,
 * the last result, a pending WorkoutResult and a Q4ScreenState. Resuming sends control back into
 * animatePoints with this object, so the method can continue from the label.
 */
package app.workout.congrats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import workout2.WorkoutResult;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public WorkoutResult pending;
    public Object result;
    public Q4ScreenState stateHolder;
    public final CongratsViewModel this$0;

    public ResumeContinuation(CongratsViewModel requestedScoreUpdateOnResume, Continuation completion) {
        super(completion);
        this.this$0 = requestedScoreUpdateOnResume;
    }

    /**
     * The result is stored before animatePoints runs, so the method can read it on re-entry.
     */
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this continuation as being resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.this$0.animatePoints(this);
    }
}
