/*
 * Suspend lambda that empties the shared preview selection map each time it runs. The flow value
 * it receives is cast to CyclePhase but never read. Each invoke builds a fresh copy through
 * create, so one instance can serve many emissions without sharing coroutine state.
 */
package app.mealplan2;

import app.cycle.CyclePhase;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreviewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SnapshotStateMap previewState;

    public ClearPreviewJob(SnapshotStateMap previewState, Continuation completion) {
        super(2, completion);
        this.previewState = previewState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearPreviewJob(this.previewState, completion);
    }

    @Override
    public final Object invoke(Object phase, Object completion) {
        // The cast makes any value that is not a CyclePhase fail with ClassCastException, even
        // though the phase is never used.
        return ((ClearPreviewJob)this.create(((CyclePhase)phase), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before the map is touched.
        ResultKt.throwOnFailure(result);
        SnapshotStateMap selection = this.previewState;
        selection.clear();
        return Unit.INSTANCE;
    }
}
