/*
 * Captures every argument of one Screen.render call, so that Compose can rerun that call later
 * through a Function2 of composer and changed flags. The suppressions allow calling
 * updateChangedFlags, which is internal to Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ContentLambda(
    val screen: Screen,
    val enabled: Boolean,
    val selected: Boolean,
    val shape: Shape,
    val content: BodyContent,
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val changedBits: Int,
    val changedDefaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored. OR-ing 1 into the captured flags sets their
        // force bit before they are normalized.
        screen.render(
            enabled,
            selected,
            shape,
            content,
            modifier,
            width,
            height,
            composer,
            updateChangedFlags(changedBits or 1),
            changedDefaultBits
        )
        return
    }
}
