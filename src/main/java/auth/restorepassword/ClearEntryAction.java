package auth.restorepassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rd0.CoroutineScope;
import tc0.ResultKt;
import xc0.Continuation;
import zc0.SuspendLambda;

/**
 * Coroutine body that asks the view model to request a password restore for the key, with false as
 * the flag.
 */
public final class ClearEntryAction extends SuspendLambda implements Function2 {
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
        // Builds a fresh copy per call so each run uses its own continuation.
        return ((ClearEntryAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work runs.
        ResultKt.throwOnFailure(obj);
        this.store.requestRestorePassword(this.key, false);
        return Unit.INSTANCE;
    }
}
