package app.screen

// Dismisses the dialog, then runs the confirmed action (logout or account deletion)
class DismissAndRunAction(
    val onDismissRequest: () -> Unit,
    val onConfirm: () -> Unit,
    val mode: Int,
) : () -> Unit {
    /**
     * The dialog is dismissed before the action runs; mode does not change this.
     */
    override fun invoke() {
        onDismissRequest()
        onConfirm()
    }
}
