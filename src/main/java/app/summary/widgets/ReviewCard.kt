package app.summary.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bodymap.ReviewRowItem

/** A review's card, its author's [name] over its [text]: the quiz's review card, [ReviewRowItem]. */
@Composable
fun ReviewCard(modifier: Modifier, name: String, text: String) {
    ReviewRowItem(modifier, name, text)
}
