/*
 * Coroutine body that stores each emitted ProfileState in a Compose MutableState. invoke casts the
 * element to ProfileState and has create copy it into a fresh instance's value field. It then runs
 * invokeSuspend, which casts value back and writes it to state. The body completes in one step and
 * never suspends.
 */
package app.login3;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import profile.ProfileState;

public final class ProfileStateSetter
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Kept as Object and cast on read; each copy holds exactly one emitted element.
     */
    public Object value;
    public final MutableState state;

    public ProfileStateSetter(MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileStateSetter profileStateSetter = new ProfileStateSetter(this.state, completion);
        profileStateSetter.value = value;
        return profileStateSetter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // This cast makes a wrong element type fail with ClassCastException before create runs, so
        // state is never touched for it.
        return ((ProfileStateSetter) this.create(((ProfileState) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProfileState profileState = (ProfileState) this.value;
        // Replaces the whole profile state with the emitted object on every emission; there is no
        // merging with the previous value.
        this.state.setValue(profileState);
        return Unit.INSTANCE;
    }
}
