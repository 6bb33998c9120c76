package zenmenex

import kotlinx.datetime.LocalDate as w_2
import kotlinx.serialization.Serializable
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationFitnessPlanType
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import user.PlanCategory
import workout.WorkoutDay

/**
 * Only belreBexStatus has no default, so decoding fails when it is absent. Every other property
 * defaults to null, and a missing key decodes to null.
 */
@Serializable
data class BelreBexSettingsEntity(
    val belreBexStatus: BelreBexStatus,
    val name: String? = null,
    val planCategory: PlanCategory? = null,
    val cycleStart: w_2? = null,
    val cycleDurationDays: Int? = null,
    val periodsDurationDays: Int? = null,
    val goal: RegistrationFitnessPlanGoal? = null,
    val workoutTypes: List<RegistrationWorkoutType>? = null,
    val workoutDays: List<WorkoutDay>? = null,
    val belreBexType: RegistrationFitnessPlanType? = null,
    val workoutFrequency: RegistrationWorkoutFrequency? = null,
    val fitnessInvolved: RegistrationFitnessInvolved? = null
)
