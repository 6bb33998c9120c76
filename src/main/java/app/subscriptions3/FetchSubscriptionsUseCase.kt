package app.subscriptions3

/** Refreshes the user's subscriptions from the backend into the subscriptions store. */
class FetchSubscriptionsUseCase(private val subscriptionsRepository: SubscriptionsRepository) {
    suspend fun fetch() {
        subscriptionsRepository.refresh()
    }

    /** The refresh under the name app.profile.tracking.FetchAllSources calls. */
    suspend fun refreshSubscriptions() = fetch()
}
