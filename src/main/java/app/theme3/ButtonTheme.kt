/*
 * Turns one of four button style constants into a full set of theme values and publishes them to a
 * Compose subtree through composition locals. ProvideButtonTheme picks each value with its own
 * when over the style and calls buttonTypography for fonts and text styles. It then wraps content
 * in one CompositionLocalProvider, so descendants can read the values back through the Local
 * properties declared below. Each of those locals throws if it is read outside a
 * ProvideButtonTheme call, so every composable that reads them must sit inside its content lambda.
 * The JvmName annotation sets the name of the JVM class that holds these top-level declarations.
 */
@file:JvmName("ButtonTheme")

package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import border.ButtonBorder
import border.ButtonBorders
import app.quiz.theme.QuizColors
import app.quiz.theme.QuizPalettes
import content.ButtonContentColors
import content.ContentColorDefaults
import elevation.ButtonElevations
import elevation.ElevationDefaults
import icon.ButtonIcons
import org.jetbrains.compose.resources.Font
import resources.*
import shape.ButtonShapes
import shape.IconShapeDefaults
import shape.IconShapes
import shape.QuizShapes
import spacing.ButtonSpacing
import spacing.ContentPadding
import spacing.ScreenPadding
import stroke.ButtonStrokes
import typography.DefaultFonts
import typography.GlassFonts
import typography.MinimalFonts
import typography.QuizTypography

/**
 * Provides typography, colors, shapes, icons, borders and spacing for the given button style.
 * The first two styles share everything except colors and icons.
 */
@Composable
fun ProvideButtonTheme(
    buttonStyle: GetLaunchCountForReviewUseCase,
    content: @Composable () -> Unit
) {
    // Get the typography based on button style
    val typography = buttonTypography(style = buttonStyle)

    // Get the colors based on button style
    val colors = when (buttonStyle) {
        // Each of the four styles gets its own palette here. Every when in this function is used
        // as an expression with no else branch, so the compiler requires all four constants to be
        // covered. A constant added to the style type therefore fails to compile until each when,
        // including those in buttonTypography, gets a branch for it.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT -> QuizPalettes.lightPalette
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> QuizPalettes.darkPalette
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> QuizPalettes.contrastPalette
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> QuizPalettes.alternatePalette
    }

    // Get the shapes based on button style
    val shapes = when (buttonStyle) {
        // Default and Modern share one branch through the comma-joined condition. To change the
        // shapes of only one of the two, this pair must be split into separate branches.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> QuizShapes.Default
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> QuizShapes.Minimal
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> QuizShapes.Glass
    }

    // Get the elevations based on button style
    val elevations = when (buttonStyle) {
        // Elevations follow the same split as shapes: Default and Modern share one object, and
        // Minimal and Glass each get their own.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ElevationDefaults.Default
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ElevationDefaults.Minimal
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ElevationDefaults.Glass
    }

    // Get the icons based on button style
    val icons = when (buttonStyle) {
        // ButtonIcons takes four drawables positionally, ordered checkbox unchecked, checkbox
        // checked, radio unchecked, radio checked. Every branch keeps that order, and it must
        // match the constructor, because a swap would show a checked icon for an unchecked state.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT -> ButtonIcons(
            Res.drawable.default_checkbox_unchecked,
            Res.drawable.default_checkbox_checked,
            Res.drawable.default_radio_unchecked,
            Res.drawable.default_radio_checked
        )
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ButtonIcons(
            Res.drawable.modern_checkbox_unchecked,
            Res.drawable.modern_checkbox_checked,
            Res.drawable.modern_radio_unchecked,
            Res.drawable.modern_radio_checked
        )
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ButtonIcons(
            Res.drawable.minimal_checkbox_unchecked,
            Res.drawable.minimal_checkbox_checked,
            Res.drawable.minimal_radio_unchecked,
            Res.drawable.minimal_radio_checked
        )
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ButtonIcons(
            Res.drawable.glass_checkbox_unchecked,
            Res.drawable.glass_checkbox_checked,
            Res.drawable.glass_radio_unchecked,
            Res.drawable.glass_radio_checked
        )
    }

    // Get the icon shapes based on button style
    val iconShapes = when (buttonStyle) {
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> IconShapeDefaults.Default
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> IconShapeDefaults.Minimal
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> IconShapeDefaults.Glass
    }

    // Get the strokes based on button style
    val strokes = when (buttonStyle) {
        // Glass shares the value 1 with Default and Modern, so only Minimal differs here, with 2.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ButtonStrokes(1)
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ButtonStrokes(2)
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ButtonStrokes(1)
    }

    // Get the content colors based on button style
    val contentColors = when (buttonStyle) {
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ContentColorDefaults.Default
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ContentColorDefaults.Minimal
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ContentColorDefaults.Glass
    }

    // Get the borders based on button style
    val borders = when (buttonStyle) {
        // Default and Modern set only shadowRadius, so every other ButtonBorders parameter keeps
        // its declared default. Minimal and Glass set only border and leave shadowRadius at its
        // default.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ButtonBorders(shadowRadius = 24.dp)
        // Only a color is given, so the border width comes from ButtonBorder's default.
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ButtonBorders(
            border = ButtonBorder(color = Color(0xFF393939))
        )
        // copy keeps the RGB of Color.Black and replaces only the alpha, giving a 4.dp border
        // drawn at 20% opacity.
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ButtonBorders(
            border = ButtonBorder(color = Color.Black.copy(alpha = 0.2f), width = 4.dp)
        )
    }

    // Get the spacing based on button style
    val spacing = when (buttonStyle) {
        // ButtonSpacing is built from four positional values: a content padding, a screen padding
        // and two plain dp values. The content padding is identical in all three branches. Default
        // and Modern use 8.dp and 0.dp for the two trailing values.
        GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
        GetLaunchCountForReviewUseCase.STYLE_MODERN -> ButtonSpacing(
            ContentPadding(16.dp, 24.dp, 16.dp, 16.dp),
            ScreenPadding(16.dp, 16.dp, 16.dp, 24.dp),
            8.dp,
            0.dp
        )
        // Minimal keeps the screen padding of Default and Modern and raises the trailing values to
        // 16.dp and 8.dp.
        GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> ButtonSpacing(
            ContentPadding(16.dp, 24.dp, 16.dp, 16.dp),
            ScreenPadding(16.dp, 16.dp, 16.dp, 24.dp),
            16.dp,
            8.dp
        )
        // Glass alone changes the screen padding: its first and third values become 24.dp and its
        // fourth drops from 24.dp to 16.dp. Its trailing values are 12.dp and 16.dp.
        GetLaunchCountForReviewUseCase.STYLE_GLASS -> ButtonSpacing(
            ContentPadding(16.dp, 24.dp, 16.dp, 16.dp),
            ScreenPadding(24.dp, 16.dp, 24.dp, 16.dp),
            12.dp,
            16.dp
        )
    }

    // All eleven locals are supplied in one call, so the argument order here has no effect. Any
    // local a descendant reads must still be listed, because a missing one falls back to its
    // throwing default below. LocalButtonStyle hands the raw style constant down so descendants
    // can branch on it.
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColors provides colors,
        LocalShapes provides shapes,
        LocalElevations provides elevations,
        LocalIcons provides icons,
        LocalIconShapes provides iconShapes,
        LocalStrokes provides strokes,
        LocalContentColors provides contentColors,
        LocalBorders provides borders,
        LocalButtonStyle provides buttonStyle,
        LocalSpacing provides spacing
    ) {
        // content runs inside the provider, so any read of these locals from it or its descendants
        // sees the values computed above rather than the error defaults.
        content()
    }
}

/**
 * staticCompositionLocalOf does not track individual reads. When ProvideButtonTheme supplies a
 * different value, the whole content subtree recomposes, not only the composables that read it.
 * The default factory calls error, so reading this local with no provider above throws
 * IllegalStateException with the given message. JvmField exposes the property to Java as a public
 * static field with no getter.
 */
@JvmField val LocalTypography = staticCompositionLocalOf<QuizTypography> { error("No QuizTypography provided") }
/**
 * This one also carries JvmField. The locals from LocalShapes down have no JvmField, so Java
 * reaches them through generated static getters instead.
 */
@JvmField val LocalColors = staticCompositionLocalOf<QuizColors> { error("No QuizColors provided") }
val LocalShapes = staticCompositionLocalOf<ButtonShapes> { error("No ButtonShapes provided") }
val LocalElevations = staticCompositionLocalOf<ButtonElevations> { error("No ButtonElevations provided") }
val LocalIcons = staticCompositionLocalOf<ButtonIcons> { error("No ButtonIcons provided") }
val LocalIconShapes = staticCompositionLocalOf<IconShapes> { error("No IconShapes provided") }
val LocalStrokes = staticCompositionLocalOf<ButtonStrokes> { error("No ButtonStrokes provided") }
val LocalContentColors = staticCompositionLocalOf<ButtonContentColors> { error("No ButtonContentColors provided") }
/**
 * Holds the exact style constant that was passed to ProvideButtonTheme.
 */
val LocalButtonStyle = staticCompositionLocalOf<GetLaunchCountForReviewUseCase> { error("No ButtonStyle provided") }
val LocalSpacing = staticCompositionLocalOf<ButtonSpacing> { error("No ButtonSpacing provided") }
val LocalBorders = staticCompositionLocalOf<ButtonBorders> { error("No ButtonBorders provided") }

/**
 * Builds the text styles for a button style. It is Composable because the Compose Resources Font
 * function it calls is itself composable, so it can only run during composition, as it does from
 * ProvideButtonTheme. Default and Modern share one branch and so get identical typography. Minimal
 * and Glass each load their own font files.
 */
@Composable
internal fun buttonTypography(style: GetLaunchCountForReviewUseCase): QuizTypography {
    // Each branch passes 15 TextStyles to QuizTypography positionally, from largest to smallest:
    // 40, 32, 28, 22 and 20 sp, then two at 18, two at 16, four at 14 and two at 12 sp. Position
    // alone decides which role each style fills. The count and order must therefore stay aligned
    // across all three branches and with the constructor.
    return when (style) {
            // The display family has no Medium file and maps the display regular file to both
            // SemiBold and Normal. As a result, the 28.sp SemiBold slot below draws with the
            // regular display font. Only the first three slots use the display family; the other
            // twelve use the text family.
            GetLaunchCountForReviewUseCase.STYLE_DEFAULT,
            GetLaunchCountForReviewUseCase.STYLE_MODERN -> {
                // Body text family plus a separate display family for the three largest styles
                val fonts = DefaultFonts(
                    FontFamily(
                        Font(Res.font.default_bold, FontWeight.Bold),
                        Font(Res.font.default_semibold, FontWeight.SemiBold),
                        Font(Res.font.default_medium, FontWeight.Medium),
                        Font(Res.font.default_regular, FontWeight.Normal)
                    ),
                    FontFamily(
                        Font(Res.font.default_display_bold, FontWeight.Bold),
                        Font(Res.font.default_display_regular, FontWeight.SemiBold),
                        Font(Res.font.default_display_regular, FontWeight.Normal)
                    )
                )
                // Line heights are absolute sp values, not multipliers. For example, 40.sp text on
                // 44.sp lines is a ratio of 1.1, while the 14.sp styles sit on 20.sp lines, about
                // 1.43, so smaller text gets relatively more leading. Changing a fontSize without
                // its lineHeight shifts that ratio.
                QuizTypography(
                    TextStyle(
                        fontFamily = fonts.display,
                        fontWeight = FontWeight.Bold,
                        fontSize = 40.sp,
                        lineHeight = 44.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.display,
                        fontWeight = FontWeight.Bold,
                        fontSize = 32.sp,
                        lineHeight = 38.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.display,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 28.sp,
                        lineHeight = 34.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Medium,
                        fontSize = 22.sp,
                        lineHeight = 31.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp,
                        lineHeight = 28.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        lineHeight = 25.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        lineHeight = 25.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 22.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        lineHeight = 22.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.text,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    ),
                )
            }
            // Minimal uses one family for every slot. Its 28.sp slot is Bold with a 39.sp line
            // height, where Default uses SemiBold with 34.sp. Its two 12.sp slots use 16.sp lines
            // instead of 17.sp. All other sizes, weights and line heights match Default.
            GetLaunchCountForReviewUseCase.STYLE_MINIMAL -> {
                // The regular font file also serves the medium weight
                val fonts = MinimalFonts(
                    FontFamily(
                        Font(Res.font.minimal_bold, FontWeight.Bold),
                        Font(Res.font.minimal_semibold, FontWeight.SemiBold),
                        Font(Res.font.minimal_regular, FontWeight.Medium),
                        Font(Res.font.minimal_regular, FontWeight.Normal)
                    )
                )
                // The family maps minimal_regular to Medium, so the Medium slots at 22, 18, 14 and
                // 12 sp draw from the same file as the Normal slots.
                QuizTypography(
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 40.sp,
                        lineHeight = 44.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 32.sp,
                        lineHeight = 38.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 28.sp,
                        lineHeight = 39.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 22.sp,
                        lineHeight = 31.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp,
                        lineHeight = 28.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        lineHeight = 25.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        lineHeight = 25.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 22.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        lineHeight = 22.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    ),
                )
            }
            // Glass adds letterSpacing: 0.14.sp on the 22, 20, 18 Bold and both 16 slots, and
            // 0.12.sp on every 14 and 12 slot. The three largest slots and the 18.sp Medium slot
            // set none, so they keep the TextStyle default. Its 28.sp line height is 36.sp,
            // between the other two branches.
            GetLaunchCountForReviewUseCase.STYLE_GLASS -> {
                // Here each of the four weights has its own file, unlike the Default display
                // family and the Minimal family, which reuse a regular file.
                val fonts = GlassFonts(
                    FontFamily(
                        Font(Res.font.glass_bold, FontWeight.Bold),
                        Font(Res.font.glass_semibold, FontWeight.SemiBold),
                        Font(Res.font.glass_medium, FontWeight.Medium),
                        Font(Res.font.glass_regular, FontWeight.Normal)
                    )
                )
                // Two slots ask for FontWeight(450), which no font in the family declares. Compose
                // matches weights the way CSS does: for a target between 400 and 500, it first
                // tries heavier weights up to 500. These slots therefore resolve to glass_medium.
                // The heavier 16.sp slot is SemiBold here, where the other branches use Bold.
                QuizTypography(
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 40.sp,
                        lineHeight = 44.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 32.sp,
                        lineHeight = 38.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 28.sp,
                        lineHeight = 36.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 22.sp,
                        lineHeight = 31.sp,
                        letterSpacing = 0.14.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp,
                        lineHeight = 28.sp,
                        letterSpacing = 0.14.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        lineHeight = 25.sp,
                        letterSpacing = 0.14.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        lineHeight = 25.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        letterSpacing = 0.14.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight(450),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        letterSpacing = 0.14.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        letterSpacing = 0.12.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        letterSpacing = 0.12.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        letterSpacing = 0.12.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight(450),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        letterSpacing = 0.12.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                        letterSpacing = 0.12.sp
                    ),
                    TextStyle(
                        fontFamily = fonts.family,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                        letterSpacing = 0.12.sp
                    ),
                )
            }
        }
}
