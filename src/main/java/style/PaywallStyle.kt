package style

/** The paywall's style under the name the product list's restart lambda reads it (app.onboarding2.ContentLambda). */
typealias PaywallStyle = app.paywall.style.PaywallStyle
