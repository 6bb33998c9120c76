package dh

import serializers.SendAnalyticsEventsRequestApiModel
import serializers.SendUserPropertiesRequestApiModel

/** Where Iterable's events and user properties are sent. */
abstract class IterableRemoteDataSource {
    internal abstract suspend fun sendEvents(request: SendAnalyticsEventsRequestApiModel)

    internal abstract suspend fun updateMobileProperties(request: SendUserPropertiesRequestApiModel)
}
