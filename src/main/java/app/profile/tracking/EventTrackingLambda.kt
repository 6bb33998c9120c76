package app.profile.tracking

import plan.PlanTypeModel
import profile.api.Profile

/**
 * The profile settings' kinds of the grab-bag app.home.EventTrackingLambda, which stays out of the
 * build: the workout types (7) and the focus workouts (8) changed, the old ones from [first] (the
 * profile), the new ids in [third] resolved through [second] (the view model's plans).
 */
class EventTrackingLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        val profile = first as Profile
        val viewModel = second as DalbeLioViewModel
        @Suppress("UNCHECKED_CAST")
        val newIds = viewModel.parseWorkoutTypeIds(third as List<String>).map { it.id }
        if (kind == 7) {
            props["workoutTypesOld"] = profile.belreBexPreferences.workoutTypes.map { (it as PlanTypeModel).type }
            props["workoutTypesNew"] = newIds
        } else {
            props["focusWorkoutsOld"] = profile.belreBexPreferences.focusWorkoutTypes.joinToString(",") { (it as PlanTypeModel).type }
            props["focusWorkoutsNew"] = newIds.joinToString(",")
        }
    }
}
