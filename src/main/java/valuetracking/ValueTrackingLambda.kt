package valuetracking

import profile.api.Profile

/**
 * Fills an analytics event's parameters with a changed value; kind 4 (DalbeLioViewModel's
 * ExperienceSelectedEvent): how many training days a week are chosen ([value]) against the
 * profile's.
 */
class ValueTrackingLambda(
    private val value: Any?,
    private val kind: Int,
    private val profile: Any?,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        props["daysPerWeekOld"] = (profile as Profile).belreBexPreferences.workoutDays.size
        props["daysPerWeekNew"] = (value as List<*>).size
    }
}
