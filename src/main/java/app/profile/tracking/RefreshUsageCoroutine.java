/*
 * A per-emission coroutine body that copies the workout types from each PlanConfigModel it
 * receives into the owner's mutableAvailableTypes, replacing the previous value. It finishes with
 * Unit without suspending. invoke casts the emitted value to PlanConfigModel and runs a fresh copy
 * built by create, and all copies share the same owner.
 */
package app.profile.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import plan.PlanConfigModel;

import kotlin.ResultKt;

public final class RefreshUsageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The PlanConfigModel for this run, stored by create before invokeSuspend reads it.
     */
    public Object value;
    public final DalbeLioViewModel owner;

    public RefreshUsageCoroutine(DalbeLioViewModel dalbeLioViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dalbeLioViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RefreshUsageCoroutine refreshUsageCoroutine = new RefreshUsageCoroutine(this.owner, continuation);
        refreshUsageCoroutine.value = value;
        return refreshUsageCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((RefreshUsageCoroutine) create((PlanConfigModel) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlanConfigModel planConfigModel = (PlanConfigModel) this.value;
        DalbeLioViewModel dalbeLioViewModel = this.owner;
        // Whatever getWorkoutTypes returns is stored as is, with no filtering or merging.
        dalbeLioViewModel.mutableAvailableTypes.setValue(planConfigModel.getWorkoutTypes());
        return Unit.INSTANCE;
    }
}
