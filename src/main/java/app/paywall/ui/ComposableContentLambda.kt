package app.paywall.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope

// Empty composable content: it only skips its group when the inputs are unchanged.
object ComposableContentLambda : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Masking 0x51 and comparing to 16 means the inputs are unchanged, so recomposition may
        // skip.
        if ((changed and 0x51) == 16) {
            // Skipping is only legal when the composer reports it, otherwise the empty group runs.
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
