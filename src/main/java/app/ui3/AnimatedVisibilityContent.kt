/*
 * Ignores the visibility scope and incoming flags, and renders AnimatedSectionContent.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import commonui.AnimatedSectionContent

// Content shown inside an AnimatedVisibility block.
object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Forwards 0 as the changed flags instead of the incoming value.
        AnimatedSectionContent(composer, 0)
    }
}
