package app.profile.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import plan.PlanConfigModel;

import tc0.t_2;

/**
 * Copies the workout types of each emitted plan config into the available types state.
 */
public final class RefreshUsageCoroutine extends zc0.i_2 implements Function2 {
    public Object value;
    public final DalbeLioViewModel owner;

    public RefreshUsageCoroutine(DalbeLioViewModel dalbeLioViewModel, xc0.a continuation) {
        super(2, continuation);
        this.owner = dalbeLioViewModel;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        RefreshUsageCoroutine refreshUsageCoroutine = new RefreshUsageCoroutine(this.owner, continuation);
        refreshUsageCoroutine.value = value;
        return refreshUsageCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Cast fails if the emission is not a PlanConfigModel.
        return ((RefreshUsageCoroutine) create((PlanConfigModel) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        // A null config would throw on the field read below.
        PlanConfigModel planConfigModel = (PlanConfigModel) this.value;
        DalbeLioViewModel dalbeLioViewModel = this.owner;
        // Replaces the whole list; no merge with previous types.
        dalbeLioViewModel.mutableAvailableTypes.k(planConfigModel.workoutTypes);
        return Unit.INSTANCE;
    }
}
