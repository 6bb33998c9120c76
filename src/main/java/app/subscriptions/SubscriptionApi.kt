/*
 * Fetches the current subscription with a GET on /api/v2/subscription through the given HttpClient
 * and decodes the response body as SubscriptionsApiModel.
 */
package app.subscriptions

import app.subscriptions2.SubscriptionsApiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class SubscriptionApi(@JvmField val httpClient: HttpClient) : SubscriptionService {
    override suspend fun fetchSubscription(): SubscriptionsApiModel {
        return httpClient.get("/api/v2/subscription").body()
    }
}
