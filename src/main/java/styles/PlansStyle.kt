package styles

/** The all-plans screen's style (plans.PlansComponents.AllPlans): the paywall's light or dark design system theme. */
typealias PlansStyle = app.paywall.style.PaywallStyle
