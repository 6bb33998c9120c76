package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.summary.widgets.ReviewCard
import home.composeIn

/**
 * A review's card, its author's [name] over its [text] ([ReviewCard], the summary's review row), in
 * the compiled form its restart lambda (app.quiz.summary.ComposableDispatcher, variant 1) calls.
 */
fun showSubtitle(modifier: Modifier, name: String, text: String, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        ReviewCard(modifier, name, text)
    }
