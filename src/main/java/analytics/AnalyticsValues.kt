package analytics

import app.workout5.MuscleGroup
import formatting.ListFormatter
import plan.PlanTypeModel
import plans.FitnessPlan

/** Values joined into one event parameter, comma separated (the workout's equipment, app.home.EventTrackingLambda's case 10). */
fun joinedValue(values: List<String>): String = values.joinToString(",")

/** A muscle group as the workout events name it, its name in camel case: FullBody as "fullBody". */
fun muscleGroupValue(muscleGroup: MuscleGroup): String = ListFormatter.format(muscleGroup)

/**
 * Workout types joined by their ids: the profile's stored ones (PlanTypeModel, whose type is the
 * id) or those the profile's view model resolved from ids (FitnessPlan).
 */
fun workoutTypesValue(types: List<*>): String = joinedValue(
    types.map {
        when (it) {
            is PlanTypeModel -> it.type
            is FitnessPlan -> it.id
            else -> it.toString()
        }
    },
)
