package app.purchase.validation

import app.purchase.api.PurchaseValidator

/** The PurchaseValidator that app.di.ModuleLoader's FeatureDefinitions(18) builds. */
class PurchaseValidatorImpl : PurchaseValidator
