package closeapp

/** The "close the app?" confirmation is shown while this state is set; [onConfirm] closes the app. */
class CloseAppConfirmationState(val onConfirm: () -> Unit)
