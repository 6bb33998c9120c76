package app.typography

/**
 * The app's text styles as the player's compiled contents cast the typography local's value
 * (app.player.ComposeContentLambda's field: its title and hint styles): app.theme.SylalioTypography.
 */
typealias AppTypography = app.theme.SylalioTypography
