package ih

import model.CustomEventModel
import model.TrackEventModel

/** Iterable's analytics: single events and attributes kept for later, lists sent at once. */
interface IterableEventRepository {
    suspend fun trackEvent(event: TrackEventModel)

    suspend fun setUserAttribute(userAttribute: CustomEventModel)

    suspend fun trackEvents(events: List<TrackEventModel>)

    suspend fun updateMobileProperties(userAttributes: List<CustomEventModel>)
}
