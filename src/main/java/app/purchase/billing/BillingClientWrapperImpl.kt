package app.purchase.billing

import app.purchase.billing.BillingClientWrapper

/** The BillingClientWrapper that app.di.ModuleLoader's FeatureDefinitions(15) builds. */
class BillingClientWrapperImpl : BillingClientWrapper
