/*
 * Lazy-list item that passes a 160 dp height modifier and the composer to a.d, unless the composer
 * can skip.
 */
package app.quiz.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when masking changed with 81 leaves exactly 16. For example, 16 skips and 17 does
        // not.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.a.d(
                Modifier.height(160.dp),
                composer
            )
        }
    }
}
