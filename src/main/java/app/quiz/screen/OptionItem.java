package app.quiz.screen;

import java.util.List;

import app.model.element.QuizSelectable;
import app.model.element.TextValueModel;
import app.model.selection.DisplayMode;

/**
 * Adapts a Button to QuizSelectable; the ordinal only affects the selection state.
 */
public final class OptionItem implements QuizSelectable {
    /**
     * Ordinal 0 marks the item selected and any other value marks it unselected.
     */
    public final int ordinal;
    public final app.model.element.Button source;

    public OptionItem(app.model.element.Button button, int ordinal) {
        this.ordinal = ordinal;
        this.source = button;
    }

    @Override // app.model.element.QuizSelectable
    public final String getSubtitle() {
        // Both branches return the same field, so the ordinal has no effect on this value.
        switch (this.ordinal) {
            case 0:
                return this.source.systemName;
            default:
                return this.source.systemName;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final app.quiz.condition.ConditionValue getIcon() {
        switch (this.ordinal) {
            case 0:
                return this.source.conditionValue;
            default:
                return this.source.conditionValue;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final boolean isHidden() {
        // Items are never hidden.
        return false;
    }

    @Override // app.model.element.QuizSelectable
    public final String getDescription() {
        switch (this.ordinal) {
            case 0:
                return this.source.userPropertyName;
            default:
                return this.source.userPropertyName;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getTag() {
        switch (this.ordinal) {
            case 0:
                return this.source.analyticsValue;
            default:
                return this.source.analyticsValue;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getHint() {
        switch (this.ordinal) {
            case 0:
                return this.source.userPropertyValue;
            default:
                return this.source.userPropertyValue;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final DisplayMode getSelection() {
        switch (this.ordinal) {
            case 0:
                return DisplayMode.Selected;
            default:
                return DisplayMode.Unselected;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final TextValueModel getTitle() {
        switch (this.ordinal) {
            case 0:
                return this.source.resultText;
            default:
                return this.source.resultText;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final List getItems() {
        switch (this.ordinal) {
            case 0:
                return this.source.customUserProperties;
            default:
                return this.source.customUserProperties;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final analytics.AnalyticsData getColor() {
        switch (this.ordinal) {
            case 0:
                return this.source.analytics;
            default:
                return this.source.analytics;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final app.quiz.condition.ConditionModel getBadge() {
        switch (this.ordinal) {
            case 0:
                return this.source.condition;
            default:
                return this.source.condition;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final String getKey() {
        switch (this.ordinal) {
            case 0:
                return this.source.systemValue;
            default:
                return this.source.systemValue;
        }
    }

    @Override // app.model.element.QuizSelectable
    public final boolean isDismissed() {
        // Items are never dismissed.
        return false;
    }
}
