package app.theme.styles

/** The app's text styles under the name the compiled button contents read them (settings.ui.ComposeContentLambda). */
typealias ThemeStyles = app.theme.SylalioTypography
