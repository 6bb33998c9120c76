package consultation.product

/**
 * Supplies the action of a dialog's positive button.
 */
interface ButtonClickProvider {
    val positiveButtonClick: () -> Any?
}
