package promo

/** The rate-us type a free promo access code sets, as RateUsTypeResolver names its use case. */
typealias GetFreePromoAccessRateUsTypeUseCase = app.promo2.GetFreePromoAccessCodeUseCase
