package app.purchase.data

import app.purchase.domain.PurchaseRepository

/** The PurchaseRepository that app.di.ModuleLoader's FeatureDefinitions(14) builds. */
class PurchaseRepositoryImpl : PurchaseRepository
