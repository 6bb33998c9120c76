/*
 * Pairs a store product id with its product type as request parameters.
 */
package billing3

import app.billing3.ProductType as CheckRegistrationEmailResponseApiModel

public data class GetStoreProductParams(
    public val id: String,
    public val type: CheckRegistrationEmailResponseApiModel,
)
