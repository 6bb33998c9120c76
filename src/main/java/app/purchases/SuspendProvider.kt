package app.purchases

/** Fetches a value for a parameter: the products a paywall offers, for a product group. */
interface SuspendProvider<T> {
    suspend fun fetch(param: String?): T
}
