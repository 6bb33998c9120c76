/*
 * Stores the suspended progress of WorkoutDateCleaner.clearDate in four untyped slots plus an
 * owner, then re-enters clearDate with null and itself when the awaited result arrives.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineResumeState extends ContinuationImpl {
    public Object extra;
    public Object input;
    public final WorkoutDateCleaner outer;
    public WorkoutDateCleaner owner;
    public Object result;
    public int signBits;
    public Object state;
    public Object tag;

    public PipelineResumeState(WorkoutDateCleaner outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set and the lower bits are kept, so 0 becomes 0x80000000.
        this.signBits |= Integer.MIN_VALUE;
        return this.outer.clearDate(null, this);
    }
}
