/*
 * Runs as a coroutine body that calls requestRestorePassword on the view model with the stored key
 * and false, then completes with Unit. create copies the view model and key into a fresh instance
 * for each run, and invoke builds that copy and starts it straight away with Unit as input.
 */
package auth.restorepassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearEntryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestorePasswordViewModel store;
    public final String key;

    public ClearEntryAction(RestorePasswordViewModel restorePasswordViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.store = restorePasswordViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearEntryAction(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearEntryAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was started with a failure result, so the request is made only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        this.store.requestRestorePassword(this.key, false);
        return Unit.INSTANCE;
    }
}
