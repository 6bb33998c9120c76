package promo.config

/** A screen's modifier, under the name the compiled paywall screens use. */
typealias ScreenModifier = androidx.compose.ui.Modifier
