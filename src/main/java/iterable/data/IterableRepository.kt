package iterable.data

import serializers.SendAnalyticsEventRequestApiModel
import serializers.SendAnalyticsEventsRequestApiModel
import serializers.SendUserPropertiesRequestApiModel
import dh.IterableLocalDataSource
import dh.IterableRemoteDataSource
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import hh.IterableEvent
import hh.UserAttribute
import ih.IterableEventRepository

/**
 * Single events and attributes go to the local store; lists go straight to the remote source.
 */
internal class IterableRepository(
    private val remote: IterableRemoteDataSource,
    private val local: IterableLocalDataSource,
) : IterableEventRepository {

    override suspend fun trackEvent(event: IterableEvent) {
        // Property values are stringified with toString, so a null value becomes the text "null".
        local.trackEvent(
            AnalyticsEvent(
                category = event.category,
                gfsId = event.gfsId,
                value = event.value,
                properties = event.properties.mapValues { it.value.toString() }
            )
        )
    }

    override suspend fun setUserAttribute(userAttribute: UserAttribute) {
        local.setUserProperty(
            UserProperty(
                key = userAttribute.key,
                value = userAttribute.value.toString()
            )
        )
    }

    /**
     * An empty list still sends one request with no events.
     */
    override suspend fun trackEvents(events: List<IterableEvent>) {
        remote.sendEvents(
            request = SendAnalyticsEventsRequestApiModel(
                events = events.map {
                    SendAnalyticsEventRequestApiModel(
                        category = it.category,
                        gfsId = it.gfsId,
                        value = it.value,
                        properties = it.properties.mapValues { it.value.toString() }
                    )
                },
            )
        )
    }

    /**
     * Attribute values are stringified, so a null value becomes the text "null".
     */
    override suspend fun updateMobileProperties(userAttributes: List<UserAttribute>) {
        remote.updateMobileProperties(
            request = SendUserPropertiesRequestApiModel(
                body = userAttributes.associate {
                    it.key to it.value.toString()
                }
            )
        )
    }
}
