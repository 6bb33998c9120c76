package sizes

/** A quiz button's state, under the name the quiz's final summary reads it by. */
typealias ButtonSize = app.ui.buttons.ButtonState
