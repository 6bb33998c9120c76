/*
 * Resumes WorkoutSyncRepository.updateWorkout with null for all three leading arguments, so those
 * inputs are not passed again. The frame carries two w_2 values, a list and a second repository
 * reference for the resumed call.
 */
package app.flow.collect2;

import ee0.w_2;

import java.util.List;

public final class FlowCollectContinuation extends zc0.c_2 {

    public w_2 first;

    public List items;

    public int label;

    public w_2 second;

    public WorkoutSyncRepository source2;

    public final WorkoutSyncRepository source;

    public Object result;

    public FlowCollectContinuation(WorkoutSyncRepository source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.updateWorkout(null, null, null, this);
    }
}
