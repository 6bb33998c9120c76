/*
 * Runs once per navigation action from the paywall's effects. create builds a fresh copy that
 * carries the same two callbacks and flag and stores the action in value. invoke runs that copy's
 * invokeSuspend at once, passing Unit as the resume result. The collector never suspends, so each
 * action's callback has finished before the caller moves on.
 */
package app.billing2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigateToMealPlan;
import navigation.NavigationAction;

/**
 * Suspend lambda over the paywall's effects (PaywallViewModel.effectFlow): the meal plan effect hands the fixed
 * enabled flag to onResult (the screen's navigateToMealPlan); any other effect runs onStart (its navigateBack).
 */
public final class PurchaseResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function0 onStart;
    public final Function1 onResult;
    public final boolean enabled;

    public PurchaseResultCollector(Function0 onStart, Function1 onResult, boolean enabled, Continuation continuation) {
        // Arity 2 matches the lambda's two inputs: the action and its continuation.
        super(2, continuation);
        this.onStart = onStart;
        this.onResult = onResult;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchaseResultCollector collector = new PurchaseResultCollector(this.onStart, this.onResult, this.enabled, continuation);
        // Set after construction, so invokeSuspend sees the action. The instance create is called
        // on keeps its own value.
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PurchaseResultCollector) create((NavigationAction) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. invoke's Unit always passes.
        ResultKt.throwOnFailure(result);
        // Singleton equality check: a null or any other action falls to onStart, which takes no
        // argument.
        if (NavigateToMealPlan.INSTANCE.equals(this.value)) {
            this.onResult.invoke(Boolean.valueOf(this.enabled));
        } else {
            this.onStart.invoke();
        }
        return Unit.INSTANCE;
    }
}
