package app.theme

import androidx.compose.ui.graphics.Color

/** The yellow palette's shades as Compose colours, read as `Color.YellowColors.Shade4`. */
object YellowShades {
    val Shade4 = Color(YellowColors.Shade4.toULong())
    val Shade11 = Color(YellowColors.Shade11.toULong())
}

/** The deep purple palette's shades as Compose colours, read as `Color.DeepPurpleColors.Shade6`. */
object DeepPurpleShades {
    val Shade1 = Color(DeepPurpleColors.Shade1.toULong())
    val Shade2 = Color(DeepPurpleColors.Shade2.toULong())
    val Shade3 = Color(DeepPurpleColors.Shade3.toULong())
    val Shade4 = Color(DeepPurpleColors.Shade4.toULong())
    val Shade6 = Color(DeepPurpleColors.Shade6.toULong())
    val Shade7 = Color(DeepPurpleColors.Shade7.toULong())
    val Shade8 = Color(DeepPurpleColors.Shade8.toULong())
    val Shade9 = Color(DeepPurpleColors.Shade9.toULong())
    val Shade10 = Color(DeepPurpleColors.Shade10.toULong())
}

val Color.Companion.YellowColors: YellowShades get() = YellowShades

val Color.Companion.DeepPurpleColors: DeepPurpleShades get() = DeepPurpleShades
