package app.navigation

/**
 * A selector's radio or checkbox press: whatever the new checked value, [onClick] runs. [id] tells
 * apart the presses built from the same onClick (11 and 13 radios, 12 and 14 checkboxes).
 */
class TransitionLambda(val id: Int, val onClick: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onClick()
    }
}
