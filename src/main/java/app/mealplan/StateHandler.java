/*
 * One-argument callback bound to a ComposeEffects instance that routes values into its state flows
 * by kind. Kinds 0 and 2 publish a Message to the messages state. Kind 1 and every other kind
 * publish a Failure paired with a StateAction to the prompts state: kind 1 pairs it with retry,
 * the rest with relaunching the flow observers.
 */
package app.mealplan;

import app.messages.Failure;
import app.messages.Message;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHandler implements Function1 {
    public final int kind;
    public final ComposeEffects viewModel;

    public StateHandler(ComposeEffects composeEffects, int i) {
        this.kind = i;
        this.viewModel = composeEffects;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ComposeEffects composeEffects = this.viewModel;
        switch (i) {
            case 0: {
                Message message = (Message) obj;
                composeEffects.getMessages().setValue(message);
                return Unit.INSTANCE;
            }
            case 1: {
                Failure failure = (Failure) obj;
                MutableStateFlow prompts = composeEffects.getPrompts();
                StateAction stateAction = new StateAction(composeEffects, 1);
                // Setting a new Pair replaces whatever prompt was held before. The paired action
                // is what a consumer of prompts can invoke to recover, for example kind 1 leads to
                // StateAction kind 1, which calls viewModel.retry().
                prompts.setValue(new Pair(failure, stateAction));
                return Unit.INSTANCE;
            }
            case 2: {
                Message message = (Message) obj;
                composeEffects.getMessages().setValue(message);
                return Unit.INSTANCE;
            }
            default: {
                Failure failure = (Failure) obj;
                MutableStateFlow prompts = composeEffects.getPrompts();
                StateAction stateAction = new StateAction(composeEffects, 2);
                prompts.setValue(new Pair(failure, stateAction));
                return Unit.INSTANCE;
            }
        }
    }
}
