package paywallelements

/** One element of the paywall's config (billing.ui's containers), as screensui.PaywallElementView draws it. */
typealias PaywallElement = billing.ui.LayoutContainer

/** The config's trial info container, as mediaui.TrialInfoView draws it. */
typealias TrialInfo = billing.ui.TrialInfo
