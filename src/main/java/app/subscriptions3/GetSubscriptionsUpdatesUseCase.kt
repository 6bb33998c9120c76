package app.subscriptions3

import app.subscriptions2.SubscriptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's subscriptions as the store holds them, again on each change. */
class GetSubscriptionsUpdatesUseCase(private val subscriptionsRepository: SubscriptionsRepository) {
    fun execute(): Flow<List<SubscriptionModel>> =
        subscriptionsRepository.getUserSubscriptions().map { (it as? List<*>).orEmpty().filterIsInstance<SubscriptionModel>() }
}
