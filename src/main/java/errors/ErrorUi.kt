package errors

/** An error as a screen shows it, with the action its button runs. */
class ErrorUi(val onAction: () -> Unit)
