package frame

/** The app's colours as theme.ProvideTheme hands them to material's theme (ComposableContent2's case 2 reads their colour scheme, AppColors.area). */
typealias ScreenFrame = app.theme.AppColors
