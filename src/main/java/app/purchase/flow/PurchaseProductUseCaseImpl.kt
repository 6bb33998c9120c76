package app.purchase.flow

import app.purchase.usecase.PurchaseProductUseCase

/** The PurchaseProductUseCase that app.di.ModuleLoader's FeatureDefinitions(17) builds. */
class PurchaseProductUseCaseImpl : PurchaseProductUseCase
