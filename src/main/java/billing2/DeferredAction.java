package billing2;

import androidx.lifecycle.h1_2;

import app.content.empty.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred callback on a BillingViewModel: kind 0 starts an upsell fetch, any other kind requests
 * a refresh.
 */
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
        switch (this.kind) {
            case 0:
                // Throws NullPointerException early if owner is null, before the coroutine is
                // launched.
                this.owner.getClass();
                // The launch is tied to h1_2.e(owner); the trailing 3 is passed through as given.
                CoroutineBuilders.launch(h1_2.e(this.owner), null, null, new FetchUpsellsSuspendLambda(this.owner, null, this.flag), 3);
                return Unit.INSTANCE;
            default:
                this.owner.requestRefresh(this.flag);
                return Unit.INSTANCE;
        }
    }
}
