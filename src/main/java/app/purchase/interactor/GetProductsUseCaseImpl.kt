package app.purchase.interactor

import app.purchase.usecase.GetProductsUseCase

/** The GetProductsUseCase that app.di.ModuleLoader's FeatureDefinitions(16) builds. */
class GetProductsUseCaseImpl : GetProductsUseCase
