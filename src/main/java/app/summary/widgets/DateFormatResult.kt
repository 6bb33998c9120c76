package app.summary.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quiz.widgets.ClassLineCoroutine

/**
 * The other summary's progress line, beside its review cards ([ReviewCard]), in the compiled form
 * its restart lambda (app.quiz.summary.DispatchContent, variant 1) calls: the same line,
 * [ClassLineCoroutine].
 */
fun DateFormatResult(progress: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    ClassLineCoroutine(progress, modifier, composer, changed, default)
