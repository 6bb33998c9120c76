/*
 * Three-argument suspend function that takes two Boolean flags and either closes out or restarts
 * the view model's play timer. invoke copies the flags into a fresh instance bound to the given
 * continuation and runs its body at once. The body never suspends and returns Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.workout.WorkoutPlayViewModel;
import kotlin.Unit;

public final class ForegroundCollector extends SuspendLambda
        implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public boolean foreground;

    public boolean visible;

    public final WorkoutPlayViewModel viewModel;

    public ForegroundCollector(WorkoutPlayViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // A new instance per call keeps each pair of flags in its own fields, so separate calls
        // never share them.
        ForegroundCollector foregroundCollector = new ForegroundCollector(viewModel, (Continuation) obj3);
        foregroundCollector.foreground = booleanValue;
        foregroundCollector.visible = booleanValue2;
        return foregroundCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // The locals cross the field names: isVisible holds foreground and isForeground holds
        // visible.
        boolean isVisible = this.foreground;
        boolean isForeground = this.visible;

        // Only foreground true with visible false records the current time as the resume point;
        // every other pair, for example true and true, calls accumulatePlayTime.
        if (isForeground || !isVisible) {
            viewModel.accumulatePlayTime();
        } else {
            viewModel.getClass();
            viewModel.resumeTimeMillis = System.currentTimeMillis();
        }

        return Unit.INSTANCE;
    }

}
