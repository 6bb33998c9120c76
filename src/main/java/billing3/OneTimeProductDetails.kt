/*
 * The ProductDetails variant for one-time products, holding only an id and price details.
 */
package billing3

import billing3.ProductDetails as GetRateUsPopupTypeUseCase

public data class OneTimeProductDetails(
    override val id: String,
    override val priceDetails: ProductPriceDetails,
) : GetRateUsPopupTypeUseCase()
