package app.zenralor

// Index 0 edits the password, any other index the password confirmation.
class PasswordFieldHandler(
    private val viewModel: ZenraLorViewModel,
    private val index: Int,
) : (String) -> Unit {
    /**
     * Any index other than 0, including negative ones, edits the confirmation field.
     */
    override fun invoke(p1: String) {
        if (index == 0) {
            viewModel.onPasswordChanged(p1)
        } else {
            viewModel.onPasswordConfirmationChanged(p1)
        }
    }
}
