package app.profile.tracking

import app.workout5.FitnessLevel
import goals.FitnessGoal
import plan.PlanTypeModel
import profile.api.Profile
import workoutfocus.WorkoutFocus
import java.time.DayOfWeek

/**
 * The profile settings' kinds of the grab-bag app.purchase.TrackingLambda, which stays out of the
 * build (its other kinds are the paywall's, the slides', feedback's, recipes' and the shopping
 * list's): the old value from the profile (or plan type) in [capture1], the new one in [value].
 * Kind 3 is the fitness level, 4 the training days, 5 the goal, 6 the plan type.
 */
class TrackingLambda(
    private val variant: Int,
    private val capture1: Any?,
    private val value: Any?,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        when (variant) {
            3 -> {
                val profile = capture1 as Profile
                props["fitnessLevelOld"] = profile.belreBexPreferences.fitnessLevel.name.lowercase()
                props["fitnessLevelNew"] = (value as FitnessLevel).name.lowercase()
            }
            4 -> {
                val profile = capture1 as Profile
                props["trainingDaysOld"] = profile.belreBexPreferences.workoutDays.map { (it as DayOfWeek).name.lowercase() }
                props["trainingDaysNew"] = (value as List<*>).map { (it as DayOfWeek).name.lowercase() }
            }
            5 -> {
                val profile = capture1 as Profile
                props["goalOld"] = profile.belreBexPreferences.goal.analyticName
                props["goalNew"] = (value as FitnessGoal).id.lowercase()
            }
            else -> {
                val plan = capture1 as PlanTypeModel
                props["belreBexOld"] = plan.analyticName
                // A type that names no focus reads as no change.
                props["belreBexNew"] = WorkoutFocus.fromId(value as String)?.id?.lowercase() ?: plan.analyticName
            }
        }
    }
}
