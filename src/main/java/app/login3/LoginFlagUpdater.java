/*
 * Coroutine body that copies each Boolean it receives into a Compose MutableState. A flow's onEach
 * calls invoke with the emitted value and a continuation. invoke builds a fresh instance through
 * create, which stores the Boolean in flag, and then runs invokeSuspend once. invokeSuspend writes
 * flag into state and finishes without ever suspending.
 */
package app.login3;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginFlagUpdater
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create on each fresh copy, so every emitted value gets its own instance and its
     * own flag.
     */
    public boolean flag;
    public final MutableState state;

    public LoginFlagUpdater(MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginFlagUpdater loginFlagUpdater = new LoginFlagUpdater(this.state, completion);
        // Unboxing here throws NullPointerException for a null emission and ClassCastException for
        // a non-Boolean, before any state changes.
        loginFlagUpdater.flag = ((Boolean) value).booleanValue();
        return loginFlagUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoginFlagUpdater) this.create(((Boolean) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; when reached through invoke the value is
        // Unit, so this passes.
        ResultKt.throwOnFailure(result);
        boolean currentFlag = this.flag;
        // Compose observes this write, so readers of state see the latest emitted value.
        this.state.setValue(Boolean.valueOf(currentFlag));
        return Unit.INSTANCE;
    }
}
