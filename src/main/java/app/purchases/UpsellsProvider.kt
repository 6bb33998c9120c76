package app.purchases

import app.state2.Product

/** Fetches the upsells offered after a purchase, for a product group (the configured one when none). */
interface UpsellsProvider {
    suspend fun fetch(param: Int?): List<Product>?
}
