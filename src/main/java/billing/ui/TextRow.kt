package billing.ui

import app.layout3.ElementProperties

/**
 * Pairs optional element properties with exactly one text row.
 */
data class TextRow(
    override val properties: ElementProperties?,
    val textRow: TextRowElement,
) : LayoutContainer()
