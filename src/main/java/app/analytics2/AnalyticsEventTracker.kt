/*
 * Adds analytics properties to a mutable map, choosing keys by the constructor's integer kind and
 * usually storing the constructor value. Kinds 3 to 5 also mark a meal field "unknown"; kinds 7, 8
 * and 10 to 12 take their keys from the event.
 */
package app.analytics2

import app.analytics.events.PlanSelectionEvent
import app.analytics.slides.SlideAnalyticsEvent

class AnalyticsEventTracker(private val value: String, private val kind: Int) : (MutableMap<String, Any>, Any) -> Unit {

	override operator fun invoke(map: MutableMap<String, Any>, event: Any) {
		// Kinds outside 0 to 14, negatives included, fall to the last branch and record
		// authorizationMethod.
		when (kind) {
			0 -> map.put("challenge", value)
			1 -> map.put("source", value)
			2 -> map.put("source", value)
			3 -> {
				map.put("mealRestrictions", "unknown")
				map.put("source", value)
			}
			4 -> {
				map.put("mealStyle", "unknown")
				map.put("source", value)
			}
			5 -> {
				map.put("mealTimesADay", "unknown")
				map.put("source", value)
			}
			6 -> map.put("source", value)
			7 -> {
				// The event must be a PlanSelectionEvent here, or the cast throws.
				map.put((event as PlanSelectionEvent).planKey, "workoutPlan")
				map.put(event.sourceKey, value)
			}
			8 -> {
				map.put((event as PlanSelectionEvent).planKey, "workoutPlan")
				map.put(event.sourceKey, value)
			}
			9 -> map.put("state", value)
			10 -> map.put((event as SlideAnalyticsEvent).slideKey, value)
			11 -> map.put((event as SlideAnalyticsEvent).slideKey, value)
			12 -> map.put((event as SlideAnalyticsEvent).slideKey, value)
			13 -> map.put("recipeId", value)
			14 -> map.put("registrationMethod", value)
			else -> map.put("authorizationMethod", value)
		}
	}
}
