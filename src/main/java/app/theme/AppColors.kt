package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

class AppColors {
    /**
     * Property names do not match their types; violet is YellowColors, blue is RedColors.
     */
    val violet: YellowColors = YellowColors.INSTANCE
    val gray: BaseColors = BaseColors.INSTANCE
    val indigo: CyanColors = CyanColors.INSTANCE
    val purple: LightGreenColors = LightGreenColors.INSTANCE
    val orange: TealColors = TealColors.INSTANCE
    val blue: RedColors = RedColors.INSTANCE
    val other: GreenColors = GreenColors.INSTANCE

    /** The base palette, [gray], under the name the settings list's loading button reads it (settings.ui.ComposeContentLambda). */
    val palette: BaseColors get() = gray

    /** The material colour scheme, [theme], under the name the theme's content reads it (app.dashboard.ComposableContent2's case 2). */
    val area: ColorScheme get() = theme

    /**
     * The palettes under the names the paywall's offer and the shopping list's categories read them
     * (app.billing.ComposeScreenLambda): [base] is [gray], [yellow] is [violet] (the YellowColors palette)
     * and [accent] the brand colours.
     */
    val base: BaseColors get() = gray
    val yellow: YellowColors get() = violet
    val accent: BrandColors get() = brandColors

    /**
     * Built with every default, so two AppColors instances get equal brandColors.
     */
    val brandColors = BrandColors()

    // Colour scheme built from the palette above
    val theme: ColorScheme = lightColorScheme(
        primary = Color(YellowColors.Shade7.toULong()),
        onPrimary = Color.White,
        secondary = Color(BaseColors.Shade11.toULong()),
        onSecondary = Color.Black,
        background = Color.White,
        onBackground = Color.Black,
        surface = Color.White,
        onSurface = Color.Black,
        error = Color.Red,
        onError = Color.White,
    )

    /**
     * The theme field is left out, so equality depends only on the palette and brandColors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppColors) return false
        if (violet != other.violet) return false
        if (gray != other.gray) return false
        if (indigo != other.indigo) return false
        if (purple != other.purple) return false
        if (orange != other.orange) return false
        if (blue != other.blue) return false
        // this.other is needed because the parameter named other hides the property.
        if (this.other != other.other) return false
        if (brandColors != other.brandColors) return false
        return true
    }

    /**
     * Mixes the same fields as equals, leaving theme out, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = violet.hashCode()
        result = 31 * result + gray.hashCode()
        result = 31 * result + indigo.hashCode()
        result = 31 * result + purple.hashCode()
        result = 31 * result + orange.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + other.hashCode()
        result = 31 * result + brandColors.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name differs from the class name, and theme is not included.
        return "SylalioColors(violet=$violet, gray=$gray, indigo=$indigo, purple=$purple, orange=$orange, blue=$blue, other=$other, brandColors=$brandColors)"
    }
}
