package consultation.product

import app.dashboard.CallbackRunner

/**
 * Supplies a CallbackRunner as the positive button action through ButtonClickProvider.
 */
class PositiveButtonClickHolder(
    override val positiveButtonClick: CallbackRunner
) : ButtonClickProvider
