/*
 * Layout container holding optional properties and an ordered list of trial entries.
 */
package billing.ui

import app.layout3.Properties as ElementProperties

data class TrialInfo(
    val properties: ElementProperties?,
    val elements: List<TrialInfoElement>,
) : LayoutContainer()
