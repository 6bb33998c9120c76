package app.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * A lazy list's item content over a list of screen contents (kind 3, what app.ui3.TrackListLambda's kind 1
 * registers for each of its items): item [index] draws the list's composable at that index, in its
 * compiled form (composer and changed mask).
 */
class ScreenContentLambda(val kind: Int, val contents: List<*>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skips when the index is unchanged and the composer can skip, as a compiled item content does.
        if (changed and 0x91 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (contents[index] as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
