package app.paywall2

import app.layout3.Properties
import billing.ui.ListContainer
import billing.ui.PaywallElement
import billing.ui.ShowAllPlans
import billing.ui.SpecialOffer
import billing.ui.TextColumn
import billing.ui.TextField
import billing.ui.TextRow
import billing.ui.TrialInfo

/** The element's properties (its visibility and styling), where its kind has any; other kinds have none. */
internal fun PaywallElement.properties(): Properties? = when (this) {
    is ListContainer -> properties
    is ShowAllPlans -> properties
    is SpecialOffer -> properties
    is TextColumn -> properties
    is TextField -> properties
    is TextRow -> properties
    is TrialInfo -> properties
    else -> null
}
