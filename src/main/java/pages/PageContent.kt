package pages

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * The content material's theme wraps (ComposableContent2's case 2): kind 0, the only kind its callers name, runs
 * [content], the composable theme.ProvideTheme was handed, unless nothing changed and the composer may skip.
 */
class PageContent(val content: Function2<Any?, Any?, Any?>, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
