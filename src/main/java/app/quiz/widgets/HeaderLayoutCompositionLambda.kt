package app.quiz.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.summary.widgets.ReviewCard

/** A review's card, its author's [name] over its [text]: the quiz's review card, [ReviewCard]. */
@Composable
fun HeaderLayoutCompositionLambda(modifier: Modifier, name: String, text: String) {
    ReviewCard(modifier, name, text)
}
