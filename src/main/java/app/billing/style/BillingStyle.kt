package app.billing.style

import app.paywall.style.PaywallStyle

/** The paywall's style (the design system's theme), under the name the billing cards use. */
typealias BillingStyle = PaywallStyle
