package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's colours and text styles as the home screen reads them (AppTheme.colors, .typography). */
object AppTheme {
    class TextColors(val primary: Color, val secondary: Color)

    // The cycle phase indicator's labels: an inactive label's text and the selected phase's highlight.
    class BaseColors(val inactiveText: Color, val highlight: Color)

    class Colors(
        val text: TextColors,
        val background: Color,
        val accent: Color,
        val base: BaseColors = BaseColors(inactiveText = text.secondary, highlight = accent),
        // The billing card's button, and that button while it is disabled.
        val buttonContainer: Color = accent,
        val buttonDisabled: Color = text.secondary,
    )

    class Typography(
        val labelMediumRegular: TextStyle,
        val headlineSmallMedium: TextStyle,
        val heading: TextStyle = headlineSmallMedium,
        // The player's time code bubble: its title and its time.
        val labelMedium: TextStyle = labelMediumRegular,
        val bodySmall: TextStyle = labelMediumRegular,
        // The workout summary's progress title.
        val labelBold: TextStyle = labelMediumRegular.copy(fontWeight = FontWeight.Bold),
        // The cycle phase indicator's labels.
        val label: TextStyle = labelMediumRegular,
        // The player's status label: a loaded workout's name, and any other status.
        val titleMedium: TextStyle = headlineSmallMedium,
        val bodyMedium: TextStyle = labelMediumRegular,
        // A list section's title (app.onboarding2.FinishedWorkoutsItem's).
        val h4: TextStyle = headlineSmallMedium,
    )

    val colors = Colors(
        text = TextColors(primary = Color(0xFF1B1B1F), secondary = Color(0xFF6E6E78)),
        background = Color(0xFFFFFFFF),
        accent = Color(0xFFB0306A),
    )

    // The player's rewind slider track (app.player.SpacerContent): its played part and the rest.
    class VioletColors(val violet: Color)
    class NeutralColors(val gray: Color)

    val baseColors = VioletColors(violet = Color(app.theme.YellowColors.Shade7.toULong()))
    val neutralColors = NeutralColors(gray = Color(app.theme.BaseColors.Shade10.toULong()))

    val typography = Typography(
        labelMediumRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
        headlineSmallMedium = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium),
    )
}
