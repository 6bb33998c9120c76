package style

/** A quiz button's state, under the name the body area picker reads it by. */
typealias ButtonSize = app.ui.buttons.ButtonState
