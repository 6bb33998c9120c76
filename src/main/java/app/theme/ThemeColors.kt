package app.theme

/** The app's colours as the compiled contents that read theme.ThemeProvider.LocalThemeColors cast them. */
typealias ThemeColors = SylalioColors
