package errors

/** An error as a screen shows it, as its dialog names it: ErrorUi (its button's action). */
typealias ScreenError = ErrorUi
