/*
 * Suspend lambda started with a CoroutineScope that watches a repository state and clears the
 * preview selection whenever the watched value really changes. create keeps the scope in data, and
 * invoke runs create and then invokeSuspend. invokeSuspend wires the flow, launches it in that
 * scope and returns Unit at once.
 */
package app.mealplan2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.FlowKt;
import app.dashboard.StateDelegateGetter;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PreviewLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back as the launch scope.
     */
    public Object data;
    public final /* synthetic */ SnapshotStateMap previewState;
    public final /* synthetic */ State repository;

    public PreviewLoadJob(State repository, SnapshotStateMap previewState, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.previewState = previewState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreviewLoadJob previewLoadJob = new PreviewLoadJob(this.repository, this.previewState, completion);
        previewLoadJob.data = value;
        return previewLoadJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreviewLoadJob)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.data;
        SnapshotStateMap selection = this.previewState;
        // Example: values A, A, B collapse to A, B after distinctUntilChanged, and drop(1) removes
        // the initial A, so only B triggers a clear; conflate keeps just the latest value if
        // clearing falls behind.
        Flow flow = FlowKt.conflate(FlowKt.drop(FlowKt.distinctUntilChanged(SnapshotStateKt.snapshotFlow(new StateDelegateGetter(this.repository, 18))), 1));
        ClearPreviewJob clearJob = new ClearPreviewJob(selection, null);
        // launchIn starts collection as a separate job, so this method does not suspend, and the
        // collection lasts as long as the scope does.
        FlowKt.launchIn(FlowKt.onEach(flow, clearJob), scope);
        return Unit.INSTANCE;
    }
}
