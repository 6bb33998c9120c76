package typestyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.fonts.PaywallTypography

/** The paywall typography of both height styles of serialization.themedContent. */
@Composable
fun heightTypography(): PaywallTypography = paywallTypography(FontFamily.Default)

/** The paywall typography of serialization.themedContent's inactive weight style. */
@Composable
fun weightInactiveTypography(): PaywallTypography = paywallTypography(FontFamily.SansSerif)

/**
 * The paywall's type scale over [family]: the sizes, weights and line heights its slot names give,
 * as the quiz style's own table in serialization.themedContent sets them. Only that style's font
 * files are among the resources; the others take a platform family.
 */
private fun paywallTypography(family: FontFamily): PaywallTypography {
    fun style(size: Int, weight: FontWeight, line: Double, spacing: TextUnit = TextUnit.Unspecified) =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family, lineHeight = line.sp, letterSpacing = spacing)
    val bold = FontWeight.Bold
    val semiBold = FontWeight.SemiBold
    val medium = FontWeight.Medium
    val regular = FontWeight.Normal
    return PaywallTypography(
        h3 = style(28, bold, 39.2),
        h3Compact = style(28, bold, 28.0),
        h4 = style(22, medium, 30.8),
        h4Bold = style(22, bold, 30.8),
        bodyLBold = style(18, bold, 25.2),
        bodyLSemiBold = style(18, semiBold, 25.2),
        bodyLMedium = style(18, medium, 25.2),
        bodyLRegular = style(18, regular, 25.2),
        bodyMBold = style(16, bold, 22.4),
        bodyMBoldCompact = style(16, bold, 16.0),
        bodyMMedium = style(16, medium, 22.4),
        bodyMRegular = style(16, regular, 22.4),
        bodySBold = style(14, bold, 18.2),
        bodySBoldCompact = style(14, bold, 16.0),
        bodySMedium = style(14, medium, 18.2),
        bodySRegular = style(14, regular, 18.2),
        bodySRegularCompact = style(14, regular, 16.0),
        captionBold = style(12, bold, 16.0, 0.5.sp),
        captionSemiBold = style(12, bold, 16.0),
        captionMedium = style(12, medium, 16.0),
        captionMediumCompact = style(12, medium, 14.0),
        captionRegular = style(12, regular, 16.0),
        captionXSSemiBold = style(10, semiBold, 14.0, 1.sp),
        captionXSMedium = style(10, medium, 14.0),
        captionXSRegular = style(10, regular, 14.0),
        captionXSRegularSpacing = style(10, regular, 14.0, 1.sp),
        caption13SemiBold = style(12, semiBold, 18.2),
        caption13Medium = style(12, medium, 18.2),
    )
}
