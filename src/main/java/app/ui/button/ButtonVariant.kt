package app.ui.button

/** A quiz button's state, under the name the halfway screen reads it by. */
typealias ButtonVariant = app.ui.buttons.ButtonState
