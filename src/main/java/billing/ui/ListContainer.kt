package billing.ui

import app.layout3.Properties as ElementProperties

/**
 * Associated data holding the content of a list of elements.
 *
 * @property spacer space between each field's end and the next field's beginning.
 * @property properties the properties to apply to this field.
 * @property showDivider should we display a divider between each item.
 * @property elements the list of the elements describing each field.
 */
data class ListContainer(
    val spacer: Int,
    val properties: ElementProperties?,
    val showDivider: Boolean,
    val elements: List<LayoutElement>
) : LayoutContainer()
