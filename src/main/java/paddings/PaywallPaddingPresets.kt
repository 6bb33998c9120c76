package paddings

import paywall3.PaywallPaddings

/**
 * The paywall paddings of each of serialization.themedContent's styles; both height styles share
 * one. PaywallPaddings' sets default to zero on every side and no style gives one explicitly.
 */
internal object PaywallPaddingPresets {
    val height = PaywallPaddings()
    val weightInactive = PaywallPaddings()
    val question = PaywallPaddings()
}
