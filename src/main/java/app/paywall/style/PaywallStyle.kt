package app.paywall.style

import com.app.designsystem.serialization.Theme

/** The paywall's style, the design system's theme (the dark one or the light one), under the name the paywall's composables use. */
typealias PaywallStyle = Theme
