package app.ui.buttons

/** A quiz button's state: shown and clickable, shown dimmed and not clickable, or waiting with a spinner. */
enum class ButtonState {
    Default,
    Disabled,
    Loading,
}
