package app.theme

/**
 * The theme's locals and text styles under the names the home's compiled workout card reads them
 * (app.core.descriptors.WorkoutCardContent): the locals are theme.ThemeProvider's, the styles
 * typography.AppTypography, what the typography local holds.
 */
typealias ThemeProvider = theme.ThemeProvider

typealias AppTypography = typography.AppTypography
