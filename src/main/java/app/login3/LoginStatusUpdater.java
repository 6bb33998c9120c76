/*
 * Coroutine body with the same shape as LoginFlagUpdater: it stores each emitted Boolean and
 * writes it into its own MutableState. invoke creates a per-value copy through create and runs
 * invokeSuspend once on that copy. That run sets the state and returns Unit without suspending.
 */
package app.login3;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginStatusUpdater
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made in create; it holds the value of the emission being handled.
     */
    public boolean flag;
    public final MutableState state;

    public LoginStatusUpdater(MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginStatusUpdater loginStatusUpdater = new LoginStatusUpdater(this.state, completion);
        // A null or non-Boolean value fails here at the cast or unboxing, and the state is left
        // unchanged.
        loginStatusUpdater.flag = ((Boolean) value).booleanValue();
        return loginStatusUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoginStatusUpdater) this.create(((Boolean) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Surfaces a failed resume as an exception; invoke always passes Unit, so a run started by
        // invoke goes on to the write.
        ResultKt.throwOnFailure(result);
        boolean currentFlag = this.flag;
        this.state.setValue(Boolean.valueOf(currentFlag));
        return Unit.INSTANCE;
    }
}
