package app.congrats

import androidx.compose.runtime.Composer
import home.composeIn
import promo.config.RestrictionOrSeparator

/**
 * What the restrictions list draws under its "No restrictions" card (app.sylalio.lambda.LazyItemContent):
 * the gap that parts it from the restrictions themselves. Called in the compiled form, with an
 * explicit Composer.
 */
fun NoneRestrictionIcon(composer: Composer, changed: Int) {
    composeIn(composer) { RestrictionOrSeparator() }
}
