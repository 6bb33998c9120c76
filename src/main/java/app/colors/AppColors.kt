package app.colors

/**
 * The app's colours as the player's compiled contents cast the colours local's value (app.player.ComposeContentLambda's
 * field reads its palette): theme.AppTheme.Colors.
 */
typealias AppColors = theme.AppTheme.Colors
