/*
 * Lazy list item content that, unless skipped, passes a Modifier of height 4 dp and the composer
 * to a layout call.
 */
package app.mealplan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

internal object SpacerItemContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed mask test matches and the composer reports skipping, nothing is
        // emitted.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.a.d(ModifierCompanion.height(androidx.compose.ui.unit.Dp(4f)), composer)
        }
    }
}
