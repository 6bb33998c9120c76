package billing.ui

import app.layout3.Orientation

/**
 * Parent container describing the settings to
 * apply to the main container in the DSL.
 *
 * @property orientation the orientation to apply to this set of elements.
 * @property spacer space between each element in this container.
 * @property showOnlyFirstElement boolean to show only the first element within
 * this container.
 * @property selectableElements whether the elements in this container are selectable.
 * @property elements the elements in this container.
 */
data class BillingContainer(
    val orientation: Orientation,
    val spacer: Int,
    val showOnlyFirstElement: Boolean,
    val selectableElements: Boolean,
    val elements: List<LayoutElement>,
) : LayoutContainer()
