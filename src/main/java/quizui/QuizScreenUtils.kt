package quizui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.model.element.ButtonAction
import app.screen2.ConfigurableScreenModel
import app.screen2.QuestionModel
import dimens.Dimensions
import dimens.HorizontalPadding
import home.composeIn
import quizstate.QuizScreenState
import quizstate.QuizUiState
import spacing.Spacing
import theme.ThemeLocals

/** A screen's own padding: start [a], top [b], end [c], bottom [d]. */
class ScreenPadding(val a: Dp, val b: Dp, val c: Dp, val d: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) a else c
    override fun calculateTopPadding() = b
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) c else a
    override fun calculateBottomPadding() = d
}

/** The quiz screens' layout pieces, in the compiled form app.quiz.screen's scaffold calls. */
object QuizScreenUtils {
    /** The screen's own padding: a configurable screen's padding, none for the others. */
    fun screenPadding(screen: QuestionModel, composer: Composer): ScreenPadding {
        val padding = (screen as? ConfigurableScreenModel)?.padding ?: return ScreenPadding(0.dp, 0.dp, 0.dp, 0.dp)
        return ScreenPadding(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp)
    }

    /** [modifier] with [extra] padding inside it. */
    fun withExtraPadding(modifier: Modifier, extra: PaddingValues): Modifier = modifier.padding(extra)

    /** A scroll state kept across recompositions at the caller's place. */
    fun scrollState(composer: Composer): ScrollState {
        composer.startReplaceableGroup(-1464256199)
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) ScrollState(0).also(composer::updateRememberedValue) else remembered as ScrollState
        composer.endReplaceableGroup()
        return state
    }

    /**
     * The quiz screen [state] drawn by [content], faded in over the one before; the theme's spacing
     * and dimensions are provided to it. [expanded] and [actions] (the loader's state) ride along.
     */
    fun QuizScreenLayout(
        state: QuizScreenState,
        expanded: Boolean,
        actions: QuizUiState?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        CompositionLocalProvider(
            ThemeLocals.LocalSpacing provides Spacing(16f),
            ThemeLocals.LocalDimensions provides Dimensions(HorizontalPadding(24f, 24f)),
        ) {
            Box(Modifier.fillMaxSize()) {
                AnimatedContent(state, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "quiz screen") { shown ->
                    @Suppress("UNCHECKED_CAST")
                    (content as Function3<QuizScreenState, Composer, Int, Unit>).invoke(shown, currentComposer, 0)
                }
            }
        }
    }

    /** The plan being saved: a note and a button that goes on ([onSaveClick]). */
    fun SaveScreen(changed: Int, default: Int, composer: Composer, modifier: Modifier, onSaveClick: Function0<*>) = composeIn(composer) {
        TitledScreen(modifier, "Save your plan", emptyList(), "Save") { onSaveClick() }
    }

    /** A screen of a [title], some [lines] of text and one button [action] that calls [onClick]. */
    @Composable
    fun TitledScreen(modifier: Modifier, title: String?, lines: List<String>, action: String, onClick: () -> Unit) {
        Column(modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onBackground)
            for (line in lines) Text(line, color = MaterialTheme.colorScheme.onBackground)
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(action) }
        }
    }

    /** [TitledScreen] with a Continue button that calls [onClick] with ButtonAction.Next. */
    fun SimpleScreen(composer: Composer, modifier: Modifier, title: String?, lines: List<String>, onClick: Function1<*, *>) = composeIn(composer) {
        TitledScreen(modifier, title, lines, "Continue") { call(onClick, ButtonAction.Next) }
    }

    /** [onClick], given as any function of one argument, called with [value]. */
    @Suppress("UNCHECKED_CAST")
    fun call(onClick: Function1<*, *>, value: Any?) {
        (onClick as (Any?) -> Any?).invoke(value)
    }

    /** The answers so far, one "key: value" line each. */
    fun answerLines(answers: Map<*, *>): List<String> = answers.map { (key, value) -> "$key: $value" }
}
