/*
 * Checks that EventTracker.track with a builder hands each added provider an
 * analytics.events.TrackedEvent whose parameters merge the event's own with the builder's, with
 * the builder winning on a shared key and null values dropped.
 */
package analytics

import analytics.events.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tracking.EventTracker

class AnalyticsTest {

    private class Recorder : AnalyticsProvider {
        val events = mutableListOf<AnalyticsEvent>()
        override fun logEvent(event: AnalyticsEvent) { events += event }
        override fun setUserProperties(properties: Map<String, Any?>) {}
    }

    private class Shown : TrackedEvent("screenShown") {
        override val parameters: Map<String, Any?> = paramsOf("source" to "home", "tab" to null)
    }

    @Test
    fun trackWithBuilderSendsEventParametersMergedAndNullsDropped() {
        val recorder = Recorder()
        val tracker = EventTracker().apply { addProviders(recorder) }

        (tracker as Analytics).track(Shown()) { event ->
            put("recipeId", "r1")
            put("mealTime", null)
            // The builder receives the event, so source changes from "home" to the event's name
            // "screenShown", while tab and mealTime, both null, are left out.
            put("source", event.eventName)
        }

        val sent = recorder.events.single()
        assertEquals("screenShown", sent.eventName)
        assertTrue(sent is analytics.events.TrackedEvent)
        assertEquals(
            mapOf<String?, Any?>("source" to "screenShown", "recipeId" to "r1"),
            (sent as analytics.events.TrackedEvent).getParams(),
        )
    }
}
