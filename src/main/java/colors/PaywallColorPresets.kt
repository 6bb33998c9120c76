package colors

import paywall2.PaywallColors
import paywall2.PaywallPalettes

/**
 * The paywall colours of each of serialization.themedContent's styles: PaywallPalettes' four
 * palettes in the order both declare them. The two height styles take the two palettes that share
 * their timeline colours, as the two share everything else.
 */
object PaywallColorPresets {
    val heightInactive: PaywallColors = PaywallPalettes.darkColors
    val heightActive: PaywallColors = PaywallPalettes.highContrastColors
    val weightInactive: PaywallColors = PaywallPalettes.lightColors
    val question: PaywallColors = PaywallPalettes.defaultColors
}
