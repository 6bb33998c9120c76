package spacing

import androidx.compose.ui.unit.Dp

/** Padding inside a quiz screen's content: start, top, end, bottom. */
data class ContentPadding(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

/** Padding around a quiz screen: start, top, end, bottom. */
data class ScreenPadding(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

/** The quiz's spacing for a button style: content and screen padding, then the two spacings it grows by style. */
data class ButtonSpacing(val content: ContentPadding, val screen: ScreenPadding, val itemSpacing: Dp, val sectionSpacing: Dp) {
    /** The content padding, as app.quiz.screen.QuizContentLambda reads it off its dimensions. */
    val contentPadding: ContentPadding get() = content
}
