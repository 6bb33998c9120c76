/*
 * Supplies a plain lambda as the provider's positive button click.
 */
package consultation.product

class PositiveButtonClickHolder(
    override val positiveButtonClick: () -> Any?
) : ButtonClickProvider
