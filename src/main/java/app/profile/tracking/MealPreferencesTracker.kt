/*
 * Fills analytics properties for meal-preference changes: kind 0 covers meals per day, kind 1
 * restrictions, and any other kind meal style. Old values come from the stored profile, formatted
 * by the matching analytics formatter, or "unknown" when unset. New values arrive already as
 * strings.
 */
package app.profile.tracking

import app.analytics.events.MealRestrictionsChangedEvent
import app.analytics.events.MealStyleChangedEvent
import app.analytics.events.MealTimesADayChangedEvent
import formatting.mealRestrictionsAnalyticsValue
import formatting.mealStyleAnalyticsValue
import formatting.mealsPerDayAnalyticsValue
import profile.api.Profile

// 客户端上报：餐偏好（次数/风格/限制）变更，写入埋点字段。
class MealPreferencesTracker(
    private val profile: Profile,
    private val newValue: String,
    private val kind: Int,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        if (kind == 0) {
            // The cast only checks the event type; a mismatch throws before any key is written.
            val e = event as MealTimesADayChangedEvent
            props["mealTimesADayOld"] =
                profile.mealPlanPreferences.mealsPerDay?.let { mealsPerDayAnalyticsValue(it) } ?: "unknown"
            // newValue is written as given, so old and new match in form only if the caller
            // formats it with the same formatter.
            props["mealTimesADayNew"] = newValue
        } else if (kind == 1) {
            val e = event as MealRestrictionsChangedEvent
            // No restrictions stored yields "unknown".
            props["mealRestrictionsOld"] =
                profile.mealPlanPreferences.restrictions
                    ?.let { mealRestrictionsAnalyticsValue(it) }
                    ?: "unknown"
            props["mealRestrictionsNew"] = newValue
        } else {
            // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a
            // meal-style change.
            val e = event as MealStyleChangedEvent
            props["mealStyleOld"] =
                profile.mealPlanPreferences.mealStyle?.let { mealStyleAnalyticsValue(it) } ?: "unknown"
            props["mealStyleNew"] = newValue
        }
    }
}
