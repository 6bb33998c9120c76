package billing3

/**
 * A one-off purchase has no billing period.
 */
public data class OneTimeProductDetails(
    override val id: String,
    override val priceDetails: ProductPriceDetails,
) : GetRateUsPopupTypeUseCase()
