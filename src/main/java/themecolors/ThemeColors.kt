package themecolors

/** The app's colours under the name the player's title (app.player.TrackTitleContent) reads them, for their base palette. */
typealias ThemeColors = app.theme.SylalioColors
