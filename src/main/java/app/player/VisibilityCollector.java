/*
 * Suspend function, invoked with Unit, that sets a shared MutableState to true each time it runs.
 * invoke creates a fresh instance over the same state and runs its body at once; it never suspends
 * and never sets the state back to false.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityCollector extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final MutableState state;

    public VisibilityCollector(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    /**
     * The copy holds the same MutableState object, so every invocation writes to one shared state.
     */
    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new VisibilityCollector(state, continuation);
    }

    /**
     * The first argument must be Unit or null; any other type fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityCollector) create((Unit) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        state.setValue(true);
        return Unit.INSTANCE;
    }
    
}
