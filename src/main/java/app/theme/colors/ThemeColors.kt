package app.theme.colors

/**
 * The app's colours under the name the plan page's finished workouts read them
 * (app.onboarding2.LazyIndexedContent: the yellow palette's Shade15 behind each row).
 */
typealias ThemeColors = app.theme.SylalioColors
