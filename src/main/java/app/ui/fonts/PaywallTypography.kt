/*
 * Bundles twenty-eight Compose TextStyle values into one immutable data class, so callers pass a
 * single object instead of many separate styles.
 */
package app.ui.fonts

import androidx.compose.ui.text.TextStyle as e0_2

/**
 * No field has a default, so construction must supply every style; the generated copy replaces
 * chosen styles and keeps the rest, and equality compares all fields.
 */
data class PaywallTypography(
    val h3: e0_2,
    val h3Compact: e0_2,
    val h4: e0_2,
    val h4Bold: e0_2,
    val bodyLBold: e0_2,
    val bodyLSemiBold: e0_2,
    val bodyLMedium: e0_2,
    val bodyLRegular: e0_2,
    val bodyMBold: e0_2,
    val bodyMBoldCompact: e0_2,
    val bodyMMedium: e0_2,
    val bodyMRegular: e0_2,
    val bodySBold: e0_2,
    val bodySBoldCompact: e0_2,
    val bodySMedium: e0_2,
    val bodySRegular: e0_2,
    val bodySRegularCompact: e0_2,
    val captionBold: e0_2,
    val captionSemiBold: e0_2,
    val captionMedium: e0_2,
    val captionMediumCompact: e0_2,
    val captionRegular: e0_2,
    val captionXSSemiBold: e0_2,
    val captionXSMedium: e0_2,
    val captionXSRegular: e0_2,
    val captionXSRegularSpacing: e0_2,
    val caption13SemiBold: e0_2,
    val caption13Medium: e0_2,
)
