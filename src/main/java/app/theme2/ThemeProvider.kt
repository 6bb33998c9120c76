package app.theme2

/** The app's text styles under the name the paywall's offer and the shopping list's categories cast them to. */
typealias ThemeProvider = SylalioTypography
