package app.typography

/** The app's text styles as the compiled contents that read theme.ThemeProvider.LocalTypography cast them. */
typealias ThemeTypography = app.theme.SylalioTypography
