/*
 * Holds a fully filled registration for the BelreBex flow: the plan, cycle and workout fields,
 * without the personal measurements or meal choices.
 */
package app.plan.state

import kotlinx.datetime.LocalDate as Duration
import hq.DietType
import hq.FitnessInvolvement
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType as WorkoutType
import java.time.DayOfWeek as WeekDay
import app.profile.model.DietaryRestriction
import plan.PlanCategory

/**
 * Every field except planCategory is non-null; cycleStart is a kotlinx.datetime LocalDate,
 * imported under the Duration alias.
 */
data class CompletedBelreBexRegistrationSettings(
    val name: String,
    val planCategory: PlanCategory?,
    val cycleStart: Duration,
    val cycleDurationDays: Int,
    val periodsDurationDays: Int,
    val goal: Goal,
    val workoutTypes: List<WorkoutType>,
    val workoutDays: List<WeekDay>,
    val belreBexType: FitnessPlanType,
    val workoutFrequency: DietType,
    val fitnessInvolved: FitnessInvolvement
)
