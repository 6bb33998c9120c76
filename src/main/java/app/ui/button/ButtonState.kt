package app.ui.button

/** A quiz button's state, under the name the body area question reads it by. */
typealias ButtonState = app.ui.buttons.ButtonState
