/*
 * Carries what is needed to open one workout: its id and date, display text, analytics name and
 * sources, fitness level, optional progressive overload, four point scores, equipment and target
 * muscles.
 */
package app.subscription

import app.analytics.events.AnalyticsSource
import app.onboarding.OnboardingSource
import kotlinx.datetime.LocalDate as CalendarDate
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import app.workout5.WorkoutTypeModel

/**
 * Duration and calories are held as strings, not numbers. The analytic name, the progressive
 * overload id and name, and the main muscle group may be null.
 */
data class OpenWorkoutData(
                val workoutId: String,
  val workoutDate: CalendarDate,
    val workoutTypeModel: WorkoutTypeModel,
    val source: AnalyticsSource,
    val q4OnboardingSource: OnboardingSource,
    val duration: String,
                val calories: String,
    val imageUrl: String,
    val workoutName: String,
    val workoutAnalyticName: String?,
    val fitnessLevel: FitnessLevel,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val strengthPoints: Int,
    val coordinationPoints: Int,
    val flexibilityPoints: Int,
    val endurancePoints: Int,
    val equipment: List<Equipment>,
    val openWorkoutSource: OpenWorkoutSource,
    val muscleGroup: MuscleGroup?,
    val targetMuscles: List<MuscleGroup>,
)
