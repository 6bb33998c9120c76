/*
 * Wraps one of three composables as a Compose content lambda, chosen by variant: 0 calls
 * ClassLineCoroutine, 1 calls DateFormatResult, and any other value calls
 * ScreenComposables.PaddedText. Each call gets width, text, changedFlags, and h with bit 0 set,
 * passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.ui.ScreenComposables
import app.quiz.widgets.ClassLineCoroutine
import app.summary.widgets.DateFormatResult

class DispatchContent(
    private val width: Float,
    private val text: Any,
    private val h: Int,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int)->Unit {

    /**
     * Fixes variant at 2, so a String text always reaches the PaddedText branch and its String
     * cast holds.
     */
    constructor(text: String, h: Int, width: Float, changedFlags: Int) : this(width, text, h, changedFlags, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Variants 0 and 1 cast text to Modifier, so any other type here throws
            // ClassCastException during composition.
            0 -> {
                ClassLineCoroutine(
                    width,
                    text as Modifier,
                    composer,
                    updateChangedFlags(h or 1),
                    changedFlags
                )
            }

            1 -> {
                DateFormatResult(
                    width,
                    text as Modifier,
                    composer,
                    updateChangedFlags(h or 1),
                    changedFlags
                )
            }

            else -> {
                ScreenComposables.PaddedText(
                    text as String,
                    width,
                    composer,
                    updateChangedFlags(h or 1),
                    changedFlags
                )
            }
        }

    }
}
