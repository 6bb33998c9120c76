package zenmenex

import kotlinx.datetime.LocalDate as w_2
import kotlinx.serialization.Serializable
import mealplan.MealPlanRestrictions
import mealplan.MealStyle
import mealplan.MealsPerDay
import preferences.MeasurementSystem
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationFitnessPlanType
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import user.PlanCategory
import workout.WorkoutDay

/**
 * Serializable meal plan settings.
 */
@Serializable
internal data class MealPlanSettingsEntity(
    //Settings status
    val mealPlanStatus: MealPlanStatus,
    //Fitness profile
    val age: Int? = null,
    val height: Float? = null,
    val currentWeight: Float? = null,
    val targetWeight: Float? = null,
    val measurementSystem: MeasurementSystem? = null,
    val planCategory: PlanCategory? = null,
    val cycleStart: w_2? = null,
    val cycleDurationDays: Int? = null,
    val periodsDurationDays: Int? = null,
    //Fitness goal
    val goal: RegistrationFitnessPlanGoal? = null,
    val workoutTypes: List<RegistrationWorkoutType>? = null,
    val workoutDays: List<WorkoutDay>? = null,
    val belreBexType: RegistrationFitnessPlanType? = null,
    val workoutFrequency: RegistrationWorkoutFrequency? = null,
    val fitnessInvolved: RegistrationFitnessInvolved? = null,
    //Meal plan fields
    val mealStyle: MealStyle? = null,
    val restrictions: List<MealPlanRestrictions>? = null,
    val mealsPerDay: MealsPerDay? = null,
    val name: String? = null
)
