package billing

/** The billing element of the product picked on a paywall. */
typealias SelectedBilling = billing.ui.BillingElement
