package app.billing.options

import billing.ui.BillingElement

/** One product of a billing container in the paywall config, under the name the cancellation code uses. */
typealias BillingOption = BillingElement
