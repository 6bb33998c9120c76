/*
 * Wraps one of two follow-up actions on a BillingViewModel as a no-argument function, with the
 * action picked by kind when the object is built.
 */
package billing2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;

    public DeferredAction(BillingViewModel owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    public final BillingViewModel owner;
    public final boolean flag;

    @Override
    public final Object invoke() {
        // Kind 0 starts loadUpsells in a coroutine on the owner's viewModelScope and returns
        // without waiting for it; any other kind calls requestRefresh on the owner synchronously
        // with the stored flag.
        switch (this.kind) {
            case 0:
                // getClass throws a NullPointerException here if owner is null, before any
                // coroutine is launched.
                this.owner.getClass();
                // The launch is tied to the owner's viewModelScope; the trailing 3 is passed through as given.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchUpsellsSuspendLambdaKt.loadUpsells(this.owner, this.flag, continuation));
                return Unit.INSTANCE;
            default:
                this.owner.requestRefresh(this.flag);
                return Unit.INSTANCE;
        }
    }
}
