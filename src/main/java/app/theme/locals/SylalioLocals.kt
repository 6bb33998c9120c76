package app.theme.locals

/** The theme's colour and text style locals, under the names the plan settings screen reads (calridex). */
val LocalSylalioColors = app.theme.LocalSylalioColors

val LocalSylalioTypography = app.theme.LocalSylalioTypography
