package app.ui.fonts

/** serialization.QuizStyles names the paywall's typography, [PaywallTypography], by this name. */
typealias TypographyScale = PaywallTypography
