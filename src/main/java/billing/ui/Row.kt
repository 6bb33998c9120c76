package billing.ui

import app.layout3.HorizontalAlignment
import app.layout3.VerticalAlignment

/**
 * Layout element for setting a series of layout elements within
 * this element as a row or a flow row.
 *
 * @property flowRow whether or not to display a flow row.
 * @property flowRowSpacer the spacer between the elements within this row.
 * @property horizontalAlignment the alignment of the elements
 * within this row along the horizontal plane.
 * @property verticalAlignment the alignment of the elements
 * within this row along the vertical plane.
 * @property elements the list of layout elements to set within
 * this row.
 */
data class Row(
    val flowRow: Boolean,
    val flowRowSpacer: Int,
    val horizontalAlignment: HorizontalAlignment,
    val verticalAlignment: VerticalAlignment,
    val elements: List<LayoutElement>
) : LayoutElement()
