package app.congrats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import promo.config.RestrictionOrSeparator

/**
 * What the restrictions list draws under its "No restrictions" card (app.sylalio.lambda.LazyItemContent):
 * the gap that parts it from the restrictions themselves. Called in the compiled form, with an
 * explicit Composer.
 */
fun NoneRestrictionIcon(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { RestrictionOrSeparator() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
