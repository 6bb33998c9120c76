package paywallbilling

import billing.BillingDelegate

/** The paywall's billing helper, bound as its BillingDelegate in app.di.ModuleBlock's module 3. */
class PaywallBillingHelper : BillingDelegate
