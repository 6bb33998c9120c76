package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Runs the callback only once workouts have been completed. */
public final class ConditionalCallbackRunner extends zc0.i_2 implements Function2 {
    public final v1.a $callback;
    public final AnswerType owner;

    public ConditionalCallbackRunner(AnswerType answerType, v1.a callback, xc0.a continuation) {
        super(2, continuation);
        this.owner = answerType;
        this.$callback = callback;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        // The scope argument is dropped, because only owner and callback are needed.
        return new ConditionalCallbackRunner(this.owner, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalCallbackRunner) create((rd0.f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        // This is checked on every run and never cached. The callback must be a v1.b_2, or the
        // cast throws ClassCastException.
        if (this.owner.completedWorkoutsCountForReviewUseCase.repository.hasCompletedWorkouts()) {
            ((v1.b_2) this.$callback).a();
        }
        return Unit.INSTANCE;
    }
}
