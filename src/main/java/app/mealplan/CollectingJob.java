/*
 * Coroutine body that subscribes the given action to the events flow of a ComposeEffects instance.
 * When started in a CoroutineScope it launches one child collector there and returns Unit straight
 * away. Every event then runs the action through DelayedInvoke until the scope is cancelled.
 */
package app.mealplan;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

public final class CollectingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope passed as the receiver through invoke and stored by create. invokeSuspend casts it
     * back before launching.
     */
    public Object scope;
    public final ComposeEffects viewModel;
    public final Function0 action;

    public CollectingJob(ComposeEffects viewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectingJob collectingJob = new CollectingJob(this.viewModel, this.action, continuation);
        collectingJob.scope = obj;
        return collectingJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Flow events = this.viewModel.getEvents();
        // launchIn does not wait for collection, so this method finishes while the collector keeps
        // running.
        FlowKt.launchIn(FlowKt.onEach(events, new DelayedInvoke(this.action, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
