/*
 * Draws the quiz screen's shared pieces from the quiz theme's shapes, colours and typography: a
 * full-width button and a centred headline, plus a padding shortcut. The button's look and
 * behaviour depend only on its ButtonState. Disabled lowers the alpha, only Default enables the
 * tap, and Loading swaps the label for a spinner. The label is rebuilt by resolveText on each
 * recomposition, so new selectedValues show up without extra state.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.element.Button
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizShapes
import app.quiz.theme.LocalQuizTypography
import app.ui.buttons.ButtonState
import app.ui.util.resolveText

/**
 * A quiz screen's button: its text (placeholders filled from [selectedValues]) on the quiz's
 * primary colour; a disabled one is dimmed and takes no tap, a loading one shows a spinner.
 */
@Composable
fun QuizButton(
    modifier: Modifier,
    button: Button,
    state: ButtonState,
    onClick: (Button) -> Unit,
    selectedValues: Map<String, Any?>,
) {
    // Modifier order matters here. The clip comes before the background so the fill takes the card
    // shape. The clip also comes before the clickable so the press is bounded by that shape. The
    // padding comes last, so it insets only the content and not the fill or the tap area. Loading
    // keeps an alpha of 1 but is not clickable, so a loading button looks normal and ignores taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(LocalQuizShapes.current.card)
            .alpha(if (state == ButtonState.Disabled) 0.5f else 1f)
            .background(LocalQuizColors.current.primary)
            .clickable(enabled = state == ButtonState.Default) { onClick(button) }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only Loading hides the label; a Disabled button still shows its text.
        if (state == ButtonState.Loading) {
            // The spinner uses the button text colour so it shows against the primary fill just as
            // the label does.
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = LocalQuizColors.current.buttonText)
        } else {
            // Placeholders are filled from the map handed in, so the label follows the answers
            // picked so far.
            Text(
                text = resolveText(button.text, selectedValues),
                color = LocalQuizColors.current.buttonText,
                textAlign = TextAlign.Center,
                style = LocalQuizTypography.current.buttonText,
            )
        }
    }
}

/** A quiz screen's headline: [text], centred, in the quiz's title style. */
@Composable
fun ScreenHeadline(modifier: Modifier, text: String) {
    // The caller's modifier is used as given, with no width added, so the centring applies only
    // within whatever width the caller sets.
    Text(
        text = text,
        modifier = modifier,
        color = LocalQuizColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalQuizTypography.current.title,
    )
}

/** The space around a screen's content. */
fun Modifier.contentPadding(padding: PaddingValues): Modifier = padding(padding)
