package billing

/** What the paywall's billing helper is looked up as (app.di.ModuleBlock's module 3). */
interface BillingDelegate
