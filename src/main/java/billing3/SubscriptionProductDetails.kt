package billing3

/**
 * A null period means the subscription has no billing period set.
 */
public data class SubscriptionProductDetails(
    override val id: String,
    override val priceDetails: ProductPriceDetails,
    public val datePeriod: ee0.b_2?,
) : GetRateUsPopupTypeUseCase()
