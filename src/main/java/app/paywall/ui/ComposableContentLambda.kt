package app.paywall.ui

import androidx.compose.runtime.Composer
import e0.y_2

// Empty composable content: it only skips its group when the inputs are unchanged.
object ComposableContentLambda : (y_2, Composer, Int) -> Unit {
    override fun invoke(scope: y_2, composer: Composer, changed: Int) {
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
