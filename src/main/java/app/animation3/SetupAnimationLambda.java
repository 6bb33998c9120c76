/*
 * Suspend lambda whose one argument is its continuation. It reconfigures an AnimationState in one
 * step and finishes without suspending. invoke builds a fresh instance through create and runs it
 * at once.
 */
package app.animation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coroutines.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import app.result.ResultKt;
import app.support3.MutableState2;
import app.tasks.LottieComposition;

/**
 * Suspend body that installs a composition, fraction and page on an {@link AnimationState},
 * clears its running flag and, when requested, resets its last frame time to
 * {@code Long.MIN_VALUE}.
 */
public final class SetupAnimationLambda extends SuspendLambda
        implements Function1 {

    public final AnimationState state;
    public final float value;
    public final LottieComposition target;
    public final int page;
    public final boolean resetTime;

    public SetupAnimationLambda(AnimationState state, LottieComposition target, float value, int page, boolean resetTime, Continuation continuation) {
        super(1, continuation);
        this.state = state;
        this.target = target;
        this.value = value;
        this.page = page;
        this.resetTime = resetTime;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the captured arguments onto a new instance bound to the given continuation.
        return new SetupAnimationLambda(state, target, value, page, resetTime, continuation);
    }

    @Override
    public final Object invoke(Object arg0) {
        return ((SetupAnimationLambda) create((Continuation) arg0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        AnimationState state = this.state;
        // The composition is set before setFraction, so snapping uses the new composition's frame
        // rate.
        state.animationSpec.setValue(target);
        state.setFraction(value);
        state.setCurrentPage(page);
        state.running.setValue(Boolean.FALSE);
        // With resetTime set, the next advance call sees no previous frame and moves the fraction
        // by zero.
        if (resetTime) {
            MutableState2 lastFrameTime = state.lastFrameTime;
            lastFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
