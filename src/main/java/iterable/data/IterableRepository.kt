/*
 * Adapts event and attribute models to two data sources. Single events and single attributes go to
 * the local source, while event lists and attribute lists go to the remote source as one request
 * each. Every path turns field values into strings with toString first, and no step catches
 * failures, so exceptions from either source reach the caller.
 */
package iterable.data

import serializers.SendAnalyticsEventRequestApiModel
import serializers.SendAnalyticsEventsRequestApiModel
import serializers.SendUserPropertiesRequestApiModel
import dh.IterableLocalDataSource
import dh.IterableRemoteDataSource
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import model.CustomEventModel as UserAttribute
import model.TrackEventModel as IterableEvent
import ih.IterableEventRepository

class IterableRepository(
    private val remote: IterableRemoteDataSource,
    val local: IterableLocalDataSource,
) : IterableEventRepository {

    /**
     * Copies name, id and creation time unchanged and keeps every data field key, storing only the
     * string form of each value.
     */
    override suspend fun trackEvent(event: IterableEvent) {
        local.trackEvent(
            AnalyticsEvent(
                eventName = event.eventName,
                uuid = event.eventId,
                date = event.createdAt,
                payload = event.dataFields.mapValues { it.value.toString() }
            )
        )
    }

    override suspend fun setUserAttribute(userAttribute: UserAttribute) {
        local.setUserProperty(
            UserProperty(
                propertyName = userAttribute.name,
                value = userAttribute.value.toString()
            )
        )
    }

    /**
     * Builds one batch with an entry per event, in list order; an empty list still makes a call
     * with an empty batch.
     */
    override suspend fun trackEvents(events: List<IterableEvent>) {
        remote.sendEvents(
            request = SendAnalyticsEventsRequestApiModel(
                batch = events.map {
                    SendAnalyticsEventRequestApiModel(
                        eventName = it.eventName,
                        uuid = it.eventId,
                        date = it.createdAt,
                        payload = it.dataFields.mapValues { it.value.toString() }
                    )
                },
            )
        )
    }

    override suspend fun updateMobileProperties(userAttributes: List<UserAttribute>) {
        remote.updateMobileProperties(
            request = SendUserPropertiesRequestApiModel(
                properties = userAttributes.associate {
                    // associate keeps the last pair for a repeated name, so when two attributes
                    // share a name only the later value is sent.
                    it.name to it.value.toString()
                }
            )
        )
    }
}
