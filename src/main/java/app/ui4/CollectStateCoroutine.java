/*
 * Coroutine body that runs an action on each emission of a Q4OnboardingViewModel state flow. When
 * started in a CoroutineScope it launches one collector as a child of that scope, through
 * InvokeOnceCoroutine, and returns Unit without waiting. The action then keeps firing on each
 * emission until the scope ends.
 */
package app.ui4;

import kotlinx.coroutines.flow.FlowKt;

import app.onboarding3.Q4OnboardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

public final class CollectStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope, written by create and read once in invokeSuspend to host the collector.
     */
    public Object scope;
    public final Q4OnboardingViewModel holder;
    public final Function0 action;

    public CollectStateCoroutine(Q4OnboardingViewModel q4OnboardingViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.holder = q4OnboardingViewModel;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectStateCoroutine collectStateCoroutine = new CollectStateCoroutine(this.holder, this.action, continuation);
        collectStateCoroutine.scope = obj;
        return collectStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per start keeps each run's scope separate, so the same lambda object can
        // be launched repeatedly.
        return ((CollectStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Flow state = this.holder.getState();
        FlowKt.launchIn(FlowKt.onEach(state, new InvokeOnceCoroutine(this.action, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
