package config

/**
 * The free promo access's rate-us type (promo.GetFreePromoAccessRateUsTypeUseCase), which
 * app.ratereview.RateUsTypeResolver reads, as app.di's FactoryDefinition looks it up.
 */
typealias ConfigProvider = promo.GetFreePromoAccessRateUsTypeUseCase
