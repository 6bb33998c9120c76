package app.ui.style

/** A quiz button's state, under the name the BMI summary reads it by. */
typealias ButtonStyle = app.ui.buttons.ButtonState
