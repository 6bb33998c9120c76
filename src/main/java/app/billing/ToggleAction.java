/*
 * A deferred no-argument function that calls refreshData on the paywall view model and returns
 * Unit. Kind 0 passes true, and every other value, negative ones included, passes false.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final PaywallViewModel owner;

    public ToggleAction(PaywallViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.refreshData(true);
                return Unit.INSTANCE;
            default:
                this.owner.refreshData(false);
                return Unit.INSTANCE;
        }
    }
}
