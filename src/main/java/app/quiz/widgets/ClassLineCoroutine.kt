package app.quiz.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import home.composeIn

/**
 * The summary's progress line beside its review cards ([HeaderLayoutCompositionLambda]), filled to
 * [progress] (a fraction, as the summary's progress loop, app.quiz.summary.ProgressLoopCoroutine,
 * fills it), in the compiled form its restart lambda (app.quiz.summary.DispatchContent, variant 0)
 * calls; default bit 1 takes the plain [Modifier].
 */
fun ClassLineCoroutine(progress: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        val shown = if (default and 2 != 0) Modifier else modifier ?: Modifier
        LinearProgressIndicator({ progress.coerceIn(0f, 1f) }, shown.fillMaxWidth().testTag("summary_progress"))
    }
