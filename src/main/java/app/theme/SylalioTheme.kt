package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTheme

/** The base palette's roles: Shade1 (white), the text on a surface ([content]) and the chips' [surface]. */
class SylalioBaseColors(
    val Shade1: Color = Color(BaseColors.Shade1.toULong()),
    val content: Color = Color(BaseColors.Shade1.toULong()),
    val surface: Color = Color(BaseColors.Shade3.toULong()),
) {
    /** An image's backdrop, the text (packed, as the compiled texts take a colour) and the expand button's
     * background, as app.screen.ComposeLambda's rows and tags read them. */
    val quizImageBackground: Color get() = surface
    val textPrimary: Long get() = AppTheme.colors.text.primary.value.toLong()
    val expandButtonBackground: Color get() = surface
}

/** The yellow palette's shades that the workout feedback's backgrounds blend (YellowColors). */
class SylalioYellowColors(
    // The workout card's locked button (Shade8), its badge (Shade12) and its "+n more" text (Shade3).
    val Shade3: Color = Color(YellowColors.Shade3.toULong()),
    val Shade8: Color = Color(YellowColors.Shade8.toULong()),
    val Shade12: Color = Color(YellowColors.Shade12.toULong()),
    val Shade9: Color = Color(YellowColors.Shade9.toULong()),
    val Shade11: Color = Color(YellowColors.Shade11.toULong()),
    val Shade14: Color = Color(YellowColors.Shade14.toULong()),
    val Shade15: Color = Color(YellowColors.Shade15.toULong()),
    val Shade16: Color = Color(YellowColors.Shade16.toULong()),
    val Shade17: Color = Color(YellowColors.Shade17.toULong()),
)

/** The content's roles: the [primary] text on the screen's background (the app's light screens' text). */
class SylalioContentColors(
    val primary: Color = AppTheme.colors.text.primary,
) {
    /** The palette's first shade, the primary text, as the workout card's title reads it. */
    val Shade1: Color get() = primary
}

/** The font's roles: the [disabled] (dimmed) text, the app's secondary text. */
class SylalioFontColors(
    val disabled: Color = AppTheme.colors.text.secondary,
)

/** The colours the screens read through [LocalSylalioColors]; the Java contents read them as colors.AppColors. */
class SylalioColors(
    override val base: SylalioBaseColors = SylalioBaseColors(),
    val yellow: SylalioYellowColors = SylalioYellowColors(),
    val content: SylalioContentColors = SylalioContentColors(),
    val font: SylalioFontColors = SylalioFontColors(),
) : colors.AppColors() {
    /** A text field's colours, as app.onboarding2's field decoration reads them. */
    val colors: SylalioFieldColors get() = SylalioFieldColors()
}

/** A text field's roles: its [border], its background while focused, and its [placeholder] text. */
class SylalioFieldColors(
    val border: Color = AppTheme.colors.text.secondary,
    val focusedBackground: Color = Color(BaseColors.Shade3.toULong()),
    val placeholder: Color = AppTheme.colors.text.secondary,
)

/**
 * The text styles the screens read through [LocalSylalioTypography]; the Java contents read them as
 * typography.AppTypography (app.player.ui.DurationTextContent), whose slots take these styles: titles,
 * the headline as subtitles, body for the body, primary and input slots, label for the rest (the
 * player's duration and time texts among them), buttonText as the button.
 */
class SylalioTypography(
    title: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
    val headline: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
    body: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val buttonText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    val screenTitleLarge: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold),
    sectionTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
    // The body style its callers size themselves (lambdas.WellDoneCardContent's message).
    val b5TextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Normal),
    // A field's hint is body text, and a field's title the title (app.compose.lambdas' field contents).
    val hintStyle: TextStyle = body,
    titleStyle: TextStyle = title,
) : typography.AppTypography(
    title, titleStyle, headline, headline, sectionTitle, body, body, body, label,
    label, label, label, label, buttonText, label, body, label, label,
) {
    /** A field's hint, under the name the compiled field contents read (app.player.ComposeContentLambda). */
    val hint: TextStyle get() = hintStyle
}

val LocalSylalioColors = staticCompositionLocalOf { SylalioColors() }

val LocalSylalioTypography = staticCompositionLocalOf { SylalioTypography() }

/** The same typography local, under the name the compiled button contents read (app.magiclink.SubmitButtonContent). */
val LocalThemeTypography = LocalSylalioTypography

/** The same typography local, under the name the player's compiled field content reads (app.player.ComposeContentLambda). */
val LocalTypography = LocalSylalioTypography
