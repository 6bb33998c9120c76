/*
 * The ProductDetails variant for subscriptions: beside id and price details it holds a nullable
 * kotlinx DatePeriod.
 */
package billing3

import billing3.ProductDetails as GetRateUsPopupTypeUseCase
import kotlinx.datetime.DatePeriod

public data class SubscriptionProductDetails(
    override val id: String,
    override val priceDetails: ProductPriceDetails,
    public val datePeriod: DatePeriod?,
) : GetRateUsPopupTypeUseCase()
