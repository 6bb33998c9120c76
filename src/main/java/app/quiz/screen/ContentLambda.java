package app.quiz.screen;

import app.project.ProjectType;
import app.project.details.ProjectDetails;
import app.theme.ButtonStyle;
import app.theme3.ButtonTheme;

import e0.l1_2;

import f2.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rd0.i0_2;

import x0.o3_2;
import x0.v1_2;

/**
 * Composable body whose behaviour is picked by kind, which the constructor chosen sets; both
 * constructors take the same values in a different order.
 */
public final class ContentLambda implements Function2 {
    // 0: provides the locals around the content, 1: wraps the content in the project's button theme
    public final int kind;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function0 defaultAction;
    public final v1.a style;
    public final ProjectType mode;
    public final ProjectDetails projectDetails;
    public final l1_2 padding;
    public final String label;

    public ContentLambda(Function1 leadingContent, Function1 trailingContent, Function0 defaultAction, v1.a style, ProjectType mode, ProjectDetails projectDetails, l1_2 padding, String label) {
        this.kind = 0;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.defaultAction = defaultAction;
        this.style = style;
        this.mode = mode;
        this.projectDetails = projectDetails;
        this.padding = padding;
        this.label = label;
    }

    public ContentLambda(ProjectType mode, Function1 leadingContent, Function1 trailingContent, Function0 defaultAction, v1.a style, ProjectDetails projectDetails, l1_2 padding, String label) {
        this.kind = 1;
        this.mode = mode;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.defaultAction = defaultAction;
        this.style = style;
        this.projectDetails = projectDetails;
        this.padding = padding;
        this.label = label;
    }

    /**
     * A changed mask with (changed & 0xb) == 2 means no input changed, and the group is skipped
     * only if the composer also reports it may skip.
     */
    public final void Content(x0.n_2 composer, int changed) {
        switch (this.kind) {
            case 0: {
                // Nothing changed and the composer may skip this group
                if ((changed & 0xb) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                Function1 leadingContent = this.leadingContent;
                Function1 trailingContent = this.trailingContent;
                Function0 defaultAction = this.defaultAction;
                // The secondary style local receives the three callbacks and the text local
                // receives the style; the project-specific content then runs inside them.
                i0_2.f(new v1_2[]{QuizScreenKt.secondaryStyle.b(new GetCompletedWorkoutsCountForReviewUseCase(defaultAction, leadingContent, trailingContent)), p1_2.i.b(this.style)}, df0.a.E(composer, 336285629, new app.dashboard.ComposableContent2(this.mode, this.projectDetails, this.padding, this.label, 4)), composer, 56);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                ButtonStyle buttonStyle;
                o3_2 primaryStyle = QuizScreenKt.primaryStyle;
                // Maps the project type by ordinal, so reordering the ProjectType constants
                // changes which button style each project gets.
                switch (this.mode.ordinal()) {
                    case 0:
                        buttonStyle = ButtonStyle.SYLALIO;
                        break;
                    case 1:
                        buttonStyle = ButtonStyle.SYLALIO_LIGHT;
                        break;
                    case 2:
                        buttonStyle = ButtonStyle.MAD_MUSCLES;
                        break;
                    case 3:
                        buttonStyle = ButtonStyle.UNIMEAL;
                        break;
                    default:
                        // Any project type beyond the four handled ones fails here rather than
                        // falling back to a default style.
                        throw new tc0.o_2(0);
                }
                Function1 leadingContent = this.leadingContent;
                Function1 trailingContent = this.trailingContent;
                Function0 defaultAction = this.defaultAction;
                v1.a style = this.style;
                ProjectType mode = this.mode;
                ProjectDetails projectDetails = this.projectDetails;
                l1_2 padding = this.padding;
                String label = this.label;
                // Wraps a kind 0 instance built from the same fields, so the theme is provided
                // outside the locals and the content.
                ButtonTheme.ProvideButtonTheme(buttonStyle, df0.a.E(composer, 1185876733, new ContentLambda(leadingContent, trailingContent, defaultAction, style, mode, projectDetails, padding, label)), composer, 48);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        x0.n_2 composer = (x0.n_2) arg1;
        int intValue = ((Number) arg2).intValue();
        switch (this.kind) {
            case 0:
                Content(composer, intValue);
                return Unit.INSTANCE;
            default:
                Content(composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
