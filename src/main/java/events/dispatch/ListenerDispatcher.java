/*
 * A single Function1 class serving two listeners, picked by kind. Kind 0 pushes a QuestionItem
 * into the target's current-item holder; any other kind pushes a SubmitState into its submit-state
 * holder. Both paths return Unit.
 */
package events.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import questions.QuestionItem;
import questions.SubmitState;

public final class ListenerDispatcher
        implements Function1 {
    /**
     * Fixed at construction, so one instance always routes to the same holder.
     */
    public final int kind;
    public final AdditionalQuestionsViewModel target;

    public ListenerDispatcher(AdditionalQuestionsViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                QuestionItem questionItem = (QuestionItem) value;
                this.target.mutableCurrentItem.k(questionItem);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, not just one value; an element of the wrong type
            // throws ClassCastException.
            default: {
                SubmitState submitState = (SubmitState) value;
                this.target.mutableSubmitState.k(submitState);
                return Unit.INSTANCE;
            }
        }
    }
}
