package billing.ui

import app.layout3.ElementProperties

/**
 * Holds optional properties and an ordered list of trial entries.
 */
data class TrialInfo(
    override val properties: ElementProperties?,
    val elements: List<TrialInfoElement>,
) : LayoutContainer()
