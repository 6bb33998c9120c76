package billing.ui

import app.layout3.Properties as ElementProperties

/**
 * Data class used for holding data on how texts should be displayed
 * given a number of variables.
 *
 * @property properties the properties of this column.
 * @property spacer space between each element in this container.
 * @property elements the elements in this container.
 */
data class TextColumn(
    val properties: ElementProperties?,
    val spacer: Int,
    val elements: List<LayoutElement>
) : LayoutContainer()
