package app.mealplan;

import androidx.lifecycle.h1_2;

import app.content.empty.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches on kind: 0 reports whether the queue holds anything, 1 retries, and any other value
 * launches an ObserveFlowsCollector in the view model scope.
 */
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
                // Only this branch returns a Boolean; every other kind returns Unit.
                return Boolean.valueOf(viewModel.queue.size() > 0);
            case 1:
                viewModel.retry();
                return Unit.INSTANCE;
            default:
                // The trailing 3 marks the two nulls as defaulted, so the scope's own context and
                // start mode apply.
                CoroutineBuilders.launch(h1_2.getViewModelScope(viewModel), null, null, new ObserveFlowsCollector(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
