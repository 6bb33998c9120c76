/*
 * A composable lambda whose behaviour depends on which constructor built it. Kind 1 maps the
 * project type to a button style and wraps a new kind-0 ContentLambda, carrying the same eight
 * values, in that button theme. Kind 0 provides the three callbacks to the secondary-style local
 * and the HapticFeedback to the platform haptic local, then renders the project content from the
 * type, quiz data, padding and label. The result is a fixed nesting: button theme outermost, then
 * the locals, then the content.
 */
package app.quiz.screen;

import app.project.ProjectType;
import app.quiz.data.QuizData;
import app.theme3.GetLaunchCountForReviewUseCase;
import app.theme3.ButtonTheme;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // 0: provides the locals around the content, 1: wraps the content in the project's button theme
    public final int kind;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function0 defaultAction;
    /**
     * Despite its name, this holds a HapticFeedback, which kind 0 provides to the platform haptic
     * feedback local.
     */
    public final androidx.compose.ui.hapticfeedback.HapticFeedback style;
    public final ProjectType mode;
    public final QuizData projectDetails;
    public final PaddingValues padding;
    public final String label;

    /**
     * Callbacks-first argument order selects kind 0; the two constructors differ only in where
     * mode sits.
     */
    public ContentLambda(Function1 leadingContent, Function1 trailingContent, Function0 defaultAction, androidx.compose.ui.hapticfeedback.HapticFeedback style, ProjectType mode, QuizData projectDetails, PaddingValues padding, String label) {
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

    /**
     * Mode-first argument order selects kind 1.
     */
    public ContentLambda(ProjectType mode, Function1 leadingContent, Function1 trailingContent, Function0 defaultAction, androidx.compose.ui.hapticfeedback.HapticFeedback style, QuizData projectDetails, PaddingValues padding, String label) {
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
     * changed is the Compose change bitmask; one body serves both kinds and branches on kind.
     */
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0: {
                // Nothing changed and the composer may skip this group
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skipping happens only when the composer itself reports that it may skip;
                    // otherwise the body runs even with unchanged flags.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Function1 leadingContent = this.leadingContent;
                Function1 trailingContent = this.trailingContent;
                Function0 defaultAction = this.defaultAction;
                // The secondary style local receives the three callbacks and the haptic feedback local
                // receives the HapticFeedback; the project-specific content then runs inside them.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{QuizScreenKt.secondaryStyle.provides(new GetCompletedWorkoutsCountForReviewUseCase(defaultAction, leadingContent, trailingContent)), CompositionLocalsKt.getLocalHapticFeedback().provides(this.style)}, (Function2) ComposableLambdaKt.composableLambda(composer, 336285629, true, new app.dashboard.ComposableContent2(this.mode, this.projectDetails, this.padding, this.label, 4)), composer, 56);
                return;
            }
            default: {
                // The mask keeps bits 0, 1 and 3; for example, changed 2 gives 2 and may skip,
                // while 3, with the low bit set, gives 3 and always runs.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                GetLaunchCountForReviewUseCase buttonStyle;
                ProvidableCompositionLocal primaryStyle = QuizScreenKt.primaryStyle;
                // The style depends on the enum's ordinal, so the order of ProjectType constants
                // matters. For example, ordinal 1 gives STYLE_MODERN. Any ordinal above 3 throws
                // NoWhenBranchMatchedException, so a new type needs a new case here.
                switch (this.mode.ordinal()) {
                    case 0:
                        buttonStyle = GetLaunchCountForReviewUseCase.STYLE_DEFAULT;
                        break;
                    case 1:
                        buttonStyle = GetLaunchCountForReviewUseCase.STYLE_MODERN;
                        break;
                    case 2:
                        buttonStyle = GetLaunchCountForReviewUseCase.STYLE_MINIMAL;
                        break;
                    case 3:
                        buttonStyle = GetLaunchCountForReviewUseCase.STYLE_GLASS;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                Function1 leadingContent = this.leadingContent;
                Function1 trailingContent = this.trailingContent;
                Function0 defaultAction = this.defaultAction;
                androidx.compose.ui.hapticfeedback.HapticFeedback style = this.style;
                ProjectType mode = this.mode;
                QuizData projectDetails = this.projectDetails;
                PaddingValues padding = this.padding;
                String label = this.label;
                // The inner lambda uses the callbacks-first constructor, so it has kind 0 and
                // provides the locals inside the button theme; passing on all eight values keeps
                // both layers in step.
                ButtonTheme.ProvideButtonTheme(buttonStyle, (Function2) ComposableLambdaKt.composableLambda(composer, 1185876733, true, new ContentLambda(leadingContent, trailingContent, defaultAction, style, mode, projectDetails, padding, label)), composer, 48);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // The second argument is the boxed change-flag int that Content checks for skipping.
        int intValue = ((Number) arg2).intValue();
        // Both branches do the same thing, because Content already switches on kind.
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
