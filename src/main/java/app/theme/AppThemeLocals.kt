package app.theme

/** The app's colour and text style locals, under the names the player's status label reads (theme's). */
val LocalAppColors = theme.LocalAppColors

val LocalAppTypography = theme.LocalAppTypography
