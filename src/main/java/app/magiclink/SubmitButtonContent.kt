/*
 * Compose content lambdas that draw a button label in the theme's button typography, picked by
 * kind. Kind 0 takes a DpSize receiver and limits the text to its width, while any other kind
 * centers the text with no size. Both read colors.value, so a color change recomposes the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.magiclink

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.billing.ui.QuizText
import androidx.compose.ui.unit.DpSize as Size
import app.theme.LocalThemeTypography
import androidx.compose.foundation.layout.width

@OptIn(InternalComposeApi::class)
class SubmitButtonContent(
    val label: String,
    val colors: State<Color>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val size = receiver as Size
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Marks the size argument as changed or unchanged before the skip check.
                val dirty = if ((changed and 0xe) == 0) {
                    // The composer is asked only when the caller left the size bits (0xe) empty; 4
                    // marks the size as changed and 2 as unchanged.
                    changed or (if (composer.changed(size.packedValue)) 4 else 2)
                } else {
                    changed
                }
                // For example, changed 16 with an unchanged size gives dirty 18, and 18 ANDed with
                // 0x5b is 18, so it may skip; a changed size gives 20, masked to 16, so it
                // redraws.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the width of the size is applied, and its height is ignored.
                    val modifier = Modifier.width(size.width)
                    val style = composer.consume(LocalThemeTypography).buttonText
                    QuizText(
                        text = label,
                        modifier = modifier,
                        color = colors.value,
                        style = style,
                        composer = composer,
                    )
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With no size argument to check, the other kinds skip on the same 0x51 mask test
                // used by ScanCheckboxContent.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = composer.consume(LocalThemeTypography).buttonText
                    QuizText(
                        text = label,
                        color = colors.value,
                        textAlign = TextAlign.Center,
                        style = style,
                        composer = composer,
                    )
                }
            }
        }
    }
}
