/*
 * Wraps a purchase on the paywall view model as a deferred no-argument Kotlin function that
 * returns Unit. The constructor's argument order decides how a null activity is handled.
 */
package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final PaywallViewModel owner;

    public ActivityAction(Activity activity, PaywallViewModel owner) {
        kind = 0;
        this.activity = activity;
        this.owner = owner;
    }

    public ActivityAction(PaywallViewModel owner, Activity activity) {
        kind = 1;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 comes from the activity-first constructor and skips the purchase when the
                // activity is null. Kind 1 passes the activity through without a check.
                if (this.activity != null) {
                    this.owner.purchase(this.activity);
                }
                return Unit.INSTANCE;
            default:
                this.owner.purchase(this.activity);
                return Unit.INSTANCE;
        }
    }
}
