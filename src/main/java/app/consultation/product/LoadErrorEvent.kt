package app.consultation.product

import consultation.product.ButtonClickProvider

/**
 * The consultation product failed to load; its dialog's positive button runs [positiveButtonClick]
 * (loading it again).
 */
class LoadErrorEvent(override val positiveButtonClick: () -> Any?) : ButtonClickProvider
