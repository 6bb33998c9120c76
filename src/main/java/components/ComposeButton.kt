package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quiz.widgets.HeaderLayoutCompositionLambda
import home.composeIn

/**
 * A review's card, its author's [name] over its [text] ([HeaderLayoutCompositionLambda], the quiz's
 * review row), in the compiled form its restart lambda (app.quiz.summary.ComposableDispatcher, the
 * last variant) calls.
 */
fun ComposeButton(modifier: Modifier, name: String, text: String, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        HeaderLayoutCompositionLambda(modifier, name, text)
    }
