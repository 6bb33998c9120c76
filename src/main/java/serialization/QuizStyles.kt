/*
 * Gives quiz screens their look through Compose composition locals: themedContent maps a
 * FlowContinuation value to typography, colors, caption style, paddings, icon sizes and badge
 * style, then provides all six to its content block. The values come from preset objects, except
 * the QUESTION typography, which is put together inline from four bundled font files. Composables
 * inside the block read the locals. The typography, color, caption and padding locals have no
 * usable default and throw "No appearance provided" when read outside themedContent, while icon
 * sizes fall back to IconSizes(0f, 0f, 0f) and badges to BadgeStyle().
 */
package serialization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import badges.BadgeStyle
import badges.BadgeStylePresets
import captions.CaptionStyle
import captions.CaptionStylePresets
import colors.PaywallColorPresets
import paywall2.PaywallColors
import icons.IconSizePresets
import icons.IconSizes
import org.jetbrains.compose.resources.Font
import paddings.PaywallPaddingPresets
import paywall3.PaywallPaddings
import resources.Res
import resources.accent_font
import resources.emphasis_font
import resources.regular_font
import resources.title_font
import typestyles.heightTypography
import typestyles.weightInactiveTypography
import typography.TypographyFonts
import app.ui.fonts.TypographyScale

/** Локальный CompositionLocal, хранящий текущую типографику */
val headerStyle =
    staticCompositionLocalOf<TypographyScale> { error("No appearance provided") }

/** Локальный CompositionLocal, хранящий текущие цвета */
val bodyStyle = staticCompositionLocalOf<PaywallColors> { error("No appearance provided") }

/** Локальный CompositionLocal, хранящий текущий стиль подписей */
val captionStyle = staticCompositionLocalOf<CaptionStyle> { error("No appearance provided") }

/** Локальный CompositionLocal, хранящий текущие отступы */
internal val buttonStyle =
    staticCompositionLocalOf<PaywallPaddings> { error("No appearance provided") }

/** Локальный CompositionLocal, хранящий текущие размеры иконок */
val iconStyle =
    staticCompositionLocalOf { IconSizes(0f, 0f, 0f) }

/** Локальный CompositionLocal, хранящий текущий стиль бейджей */
val badgeStyle = staticCompositionLocalOf { BadgeStyle() }

/**
 * Композиционный блок, который предоставляет содержимому оформление,
 * соответствующее заданному стилю.
 *
 * @param style Стиль который необходимо применить.
 * Возможные значения: [FlowContinuation].
 * @param content Блок кода, который требуется отрисовать с применением темы.
 */
@Composable
fun themedContent(
    style: FlowContinuation,
    content: @Composable () -> Unit,
) {
    // Each of the six when expressions in this function has no else branch, so each compiles only
    // while it covers every FlowContinuation value; adding a value means adding a branch to all
    // six. Both height styles share heightTypography() here, so they can differ in colors, icons
    // and badges but not in text.
    val headerTypography = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> heightTypography()
        FlowContinuation.HEIGHT_ACTIVE -> heightTypography()
        FlowContinuation.WEIGHT_INACTIVE -> weightInactiveTypography()
        FlowContinuation.QUESTION -> {
            // Registers one font file per weight: Bold, SemiBold, Medium and Normal. Every
            // TextStyle in the QUESTION scale below uses one of exactly these four weights, so
            // each style has a file registered for its exact weight.
            val fontFamily = FontFamily(
                Font(Res.font.title_font, FontWeight.Bold),
                Font(Res.font.accent_font, FontWeight.SemiBold),
                Font(Res.font.emphasis_font, FontWeight.Medium),
                Font(Res.font.regular_font, FontWeight.Normal)
            )
            TypographyFonts(fontFamily)
            // Arguments are positional, so their order decides which text role gets which style;
            // inserting or moving one shifts every later role. Most regular line heights are 1.4
            // times the size (28 → 39.2, 22 → 30.8, 18 → 25.2, 16 → 22.4), and the 14sp ones use
            // 1.3 (18.2). Entries such as 28/28, 16/16 and 14/16 set lines no taller, or barely
            // taller, than the text. Only the first 12sp Bold entry and two 10sp entries add
            // letter spacing.
            TypographyScale(
                TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 39.2.sp),
                TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 28.sp),
                TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 30.8.sp),
                TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 30.8.sp),
                TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 25.2.sp),
                TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 25.2.sp),
                TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 25.2.sp),
                TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 25.2.sp),
                TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 22.4.sp),
                TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 22.4.sp),
                TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 22.4.sp),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 18.2.sp),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 18.2.sp),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 18.2.sp),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    letterSpacing = 0.5.sp,
                    lineHeight = 16.sp
                ),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 14.sp),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 16.sp),
                TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fontFamily,
                    letterSpacing = 1.sp,
                    lineHeight = 14.sp
                ),
                TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 14.sp),
                TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 14.sp),
                TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    letterSpacing = 1.sp,
                    lineHeight = 14.sp
                ),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 18.2.sp),
                TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 18.2.sp)
            )
        }
    }
    // Colors come from a separate preset for each of the four styles, so active and inactive
    // height screens differ here even though they share typography.
    val bodyScheme = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> PaywallColorPresets.heightInactive
        FlowContinuation.HEIGHT_ACTIVE -> PaywallColorPresets.heightActive
        FlowContinuation.WEIGHT_INACTIVE -> PaywallColorPresets.weightInactive
        FlowContinuation.QUESTION -> PaywallColorPresets.question
    }
    // Both height styles use CaptionStylePresets.height; only the weight and question styles have
    // their own caption preset.
    val captionScheme = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> CaptionStylePresets.height
        FlowContinuation.HEIGHT_ACTIVE -> CaptionStylePresets.height
        FlowContinuation.WEIGHT_INACTIVE -> CaptionStylePresets.weightInactive
        FlowContinuation.QUESTION -> CaptionStylePresets.question
    }

    // Paddings follow the same grouping as captions: one shared preset for both height styles.
    val buttonPaddings = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> PaywallPaddingPresets.height
        FlowContinuation.HEIGHT_ACTIVE -> PaywallPaddingPresets.height
        FlowContinuation.WEIGHT_INACTIVE -> PaywallPaddingPresets.weightInactive
        FlowContinuation.QUESTION -> PaywallPaddingPresets.question
    }

    // Icon sizes have a separate preset per style, including between the two height states.
    val iconScheme = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> IconSizePresets.heightInactive
        FlowContinuation.HEIGHT_ACTIVE -> IconSizePresets.heightActive
        FlowContinuation.WEIGHT_INACTIVE -> IconSizePresets.weightInactive
        FlowContinuation.QUESTION -> IconSizePresets.question
    }

    // Badge styles likewise have a separate preset for each of the four styles.
    val iconBadge = when (style) {
        FlowContinuation.HEIGHT_INACTIVE -> BadgeStylePresets.heightInactive
        FlowContinuation.HEIGHT_ACTIVE -> BadgeStylePresets.heightActive
        FlowContinuation.WEIGHT_INACTIVE -> BadgeStylePresets.weightInactive
        FlowContinuation.QUESTION -> BadgeStylePresets.question
    }

    // Provides all six values together, so nested composables see one consistent set; a
    // themedContent nested inside another overrides every local for its own subtree. Because the
    // locals are created with staticCompositionLocalOf, a change in any provided value recomposes
    // the whole content block rather than only the composables that read it.
    CompositionLocalProvider(
        headerStyle provides headerTypography,
        bodyStyle provides bodyScheme,
        captionStyle provides captionScheme,
        buttonStyle provides buttonPaddings,
        iconStyle provides iconScheme,
        badgeStyle provides iconBadge
    ) {
        // Content runs inside the provider; composables that read headerStyle, bodyStyle,
        // captionStyle or buttonStyle must be called from here or below, or they hit the error
        // default.
        content()
    }
}
