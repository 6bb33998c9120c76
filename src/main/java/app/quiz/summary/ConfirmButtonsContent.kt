/*
 * Wraps two click callbacks as a Compose content lambda. When invoked, variant 0 calls
 * ConfirmButtons and any other variant calls AnswerResolver.resolveAnswer, passing both callbacks
 * unchanged. The file-level suppression lets the code call updateChangedFlags, which Compose keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.answer.AnswerResolver
import app.confirm.ConfirmButtons

class ConfirmButtonsContent(
    private val onPositiveClick: (Any?) -> Any?,
    private val onNegativeClick: (Any?) -> Any?,
    private val h: Int,
    private val variant: Int
) : (Composer, Int)->Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The changed argument that Compose passes in is ignored; the flags come from h
                // with bit 0 forced on.
                ConfirmButtons(
                    onPositiveClick,
                    onNegativeClick,
                    composer,
                    updateChangedFlags(h or 1)
                )
            }

            else -> {
                AnswerResolver.resolveAnswer(
                    onPositiveClick,
                    onNegativeClick,
                    composer,
                    updateChangedFlags(h or 1)
                )
            }
        }
    }
}
