package styles

/** The paywall's style, under the name the meal plan's compiled screens use. */
typealias PaywallStyle = app.paywall.style.PaywallStyle
