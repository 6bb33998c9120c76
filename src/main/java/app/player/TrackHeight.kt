package app.player

/**
 * The marker a dismissed dialog's state holds (in place of false) when its dismissal came from
 * neither of its buttons.
 */
object TrackHeight
