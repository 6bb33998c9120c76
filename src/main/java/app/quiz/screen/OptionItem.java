/*
 * Presents a Button as a QuizSelectable whose selection comes from an int: 0 reports Selected, and
 * any other value reports Unselected. Every other property is read from the button on each call,
 * and both switch branches return the same thing, so the int affects only getSelection. The title
 * comes from the button's result text, and isSingleSelection and isPreselected are fixed at false.
 */
package app.quiz.screen;

import java.util.List;

import app.model.element.QuizSelectable;
import app.model.element.TextValueModel;
import q00.SelectionState;

public final class OptionItem implements QuizSelectable {
    /**
     * Decides only the selection state: 0 means Selected, while 1, -1 or any other value means
     * Unselected.
     */
    public final int ordinal;
    /**
     * Every getter except the two fixed booleans and getSelection reads from this button on each
     * call; nothing is cached here.
     */
    public final app.model.element.Button source;

    /**
     * The arguments come in the opposite order to the fields: the button first, then the ordinal.
     */
    public OptionItem(app.model.element.Button button, int ordinal) {
        this.ordinal = ordinal;
        this.source = button;
    }

    @Override // app.model.element.QuizSelectable
    public final String getSystemName() {
        switch (this.ordinal) {
            case 0:
                return this.source.getSystemName();
            default:
                return this.source.getSystemName();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final app.quiz.condition.ConditionValue getConditionValue() {
        switch (this.ordinal) {
            case 0:
                return this.source.getConditionValue();
            default:
                return this.source.getConditionValue();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final boolean isSingleSelection() {
        // Fixed at false, whatever the button holds.
        return false;
    }

    @Override // app.model.element.QuizSelectable
    public final String getUserPropertyName() {
        switch (this.ordinal) {
            case 0:
                return this.source.getUserPropertyName();
            default:
                return this.source.getUserPropertyName();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getAnalyticsValue() {
        switch (this.ordinal) {
            case 0:
                return this.source.getAnalyticsValue();
            default:
                return this.source.getAnalyticsValue();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getUserPropertyValue() {
        switch (this.ordinal) {
            case 0:
                return this.source.getUserPropertyValue();
            default:
                return this.source.getUserPropertyValue();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final SelectionState getSelection() {
        // The only getter whose branches differ, and the only one that ignores the button.
        switch (this.ordinal) {
            case 0:
                return SelectionState.Selected;
            default:
                return SelectionState.Unselected;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final TextValueModel getTitle() {
        // The title is the button's result text, not a separate title field.
        switch (this.ordinal) {
            case 0:
                return this.source.getResultText();
            default:
                return this.source.getResultText();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final List getCustomUserProperties() {
        switch (this.ordinal) {
            case 0:
                return this.source.getCustomUserProperties();
            default:
                return this.source.getCustomUserProperties();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final analytics.AnalyticsData getAnalytics() {
        switch (this.ordinal) {
            case 0:
                return this.source.getAnalytics();
            default:
                return this.source.getAnalytics();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final app.quiz.condition.ConditionModel getCondition() {
        switch (this.ordinal) {
            case 0:
                return this.source.getCondition();
            default:
                return this.source.getCondition();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getSystemValue() {
        switch (this.ordinal) {
            case 0:
                return this.source.getSystemValue();
            default:
                return this.source.getSystemValue();
        }
    }

    @Override // app.model.element.QuizSelectable
    public final boolean isPreselected() {
        // Always false, even when the ordinal is 0 and getSelection reports Selected.
        return false;
    }
}
