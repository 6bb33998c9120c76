package tips

/**
 * The config paywall's voyager screen (ComposableContent2's case 3 opens it in a Navigator, inside the paywall
 * callbacks and close type that app.paywall.ScreenContent provides): app.paywall.PaywallScreen.
 */
typealias TipCardModel = app.paywall.PaywallScreen
