/*
 * Layout container pairing optional properties with a single text row.
 */
package billing.ui

import app.layout3.Properties as ElementProperties

data class TextRow(
    val properties: ElementProperties?,
    val textRow: TextRowElement,
) : LayoutContainer()
