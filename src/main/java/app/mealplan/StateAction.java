/*
 * Zero-argument action bound to a ComposeEffects instance, with kind choosing the work. Kind 0
 * returns whether the queue is non-empty as a Boolean, kind 1 calls retry, and any other kind
 * launches the flow observers. StateHandler pairs kinds 1 and 2 with failures.
 */
package app.mealplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final ComposeEffects viewModel;

    public StateAction(ComposeEffects viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComposeEffects viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return Boolean.valueOf(viewModel.getQueue().size() > 0);
            case 1:
                viewModel.retry();
                return Unit.INSTANCE;
            default:
                // Launched in the view model scope, with the scope's own context and start mode.
                viewModel.launchObserveFlows();
                return Unit.INSTANCE;
        }
    }
}
