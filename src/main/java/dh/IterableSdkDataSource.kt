/*
 * Sends each batched event to Iterable as a track call with its payload parsed as JSON, and the
 * user properties in one updateUser call.
 */
package dh

import com.iterable.iterableapi.IterableApi
import org.json.JSONObject
import serializers.SendAnalyticsEventsRequestApiModel
import serializers.SendUserPropertiesRequestApiModel

/** Sends Iterable's events and user properties through Iterable's SDK, in the order given. */
class IterableSdkDataSource(private val iterableApi: IterableApi) : IterableRemoteDataSource() {
    override suspend fun sendEvents(request: SendAnalyticsEventsRequestApiModel) {
        // A payload that isn't valid JSON throws JSONException, so later events in the batch go
        // unsent.
        request.batch.forEach { iterableApi.track(it.eventName, JSONObject(it.payload)) }
    }

    override suspend fun updateMobileProperties(request: SendUserPropertiesRequestApiModel) {
        iterableApi.updateUser(JSONObject(request.properties))
    }
}
