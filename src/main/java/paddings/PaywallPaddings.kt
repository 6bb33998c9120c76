package paddings

/** The paywall's paddings, under the name the meal plan's compiled screens use. */
internal typealias PaywallPaddings = paywall3.PaywallPaddings
