/*
 * Supplies a PurchaseActionRunner as the provider's positive button click.
 */
package consultation.product

import app.purchase.PurchaseActionRunner

class PositiveButtonClickWrapper(
    override val positiveButtonClick: PurchaseActionRunner
) : ButtonClickProvider
