package app.billing.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import home.composeIn

/** The screens' text (app.text.QuizText) in the compiled form the button contents call (app.magiclink.SubmitButtonContent). */
fun QuizText(
    composer: Composer,
    text: String,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    modifier: Modifier = Modifier,
) = composeIn(composer) { app.text.QuizText(text, modifier, color, textAlign, style) }
