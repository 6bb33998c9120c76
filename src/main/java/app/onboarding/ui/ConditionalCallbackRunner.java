/*
 * A two-argument suspend lambda whose body asks the owner's completed-workouts use case, through
 * its repository, whether any workouts were completed and, if so, invokes the stored no-argument
 * callback once. invoke builds a fresh instance bound to the given continuation via create and
 * runs its body at once; the body never suspends and always returns Unit.
 */
package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Runs the callback only once workouts have been completed. */
public final class ConditionalCallbackRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $callback;
    public final AnswerType owner;

    public ConditionalCallbackRunner(AnswerType answerType, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = answerType;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalCallbackRunner(this.owner, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the owner, callback and continuation reach
        // the new instance.
        return ((ConditionalCallbackRunner) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // This is checked on every run and never cached.
        if (this.owner.completedWorkoutsCountForReviewUseCase.repository.hasCompletedWorkouts()) {
            this.$callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
