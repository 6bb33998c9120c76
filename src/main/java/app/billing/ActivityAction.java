package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final BillingManager owner;

    public ActivityAction(Activity activity, BillingManager owner) {
        kind = 0;
        this.activity = activity;
        this.owner = owner;
    }

    public ActivityAction(BillingManager owner, Activity activity) {
        kind = 1;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.activity != null) {
                    this.owner.purchaseProduct(this.activity);
                }
                return Unit.a;
            default:
                this.owner.purchaseProduct(this.activity);
                return Unit.a;
        }
    }
}
