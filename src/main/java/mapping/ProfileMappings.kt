package mapping

import app.profile.model.DietaryRestriction
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import meal.MealStyle
import meal.MealsPerDay
import mealplan.MealPlanRestrictionsApiModel
import mealplan.MealStyleApiModel
import mealplan.MealsPerDayApiModel
import personaldetails.MeasurementSystemApiModel
import plan.PlanConfigModel
import plan.PlanTypeModel
import preferences.MeasurementSystem
import user.PlanCategory
import java.time.DayOfWeek

/**
 * The profile sync's mappings (io.CycleSyncRepository): the backend's user/profile models to the
 * profile as the app stores it, and the app's days back to the API's.
 */

/** Today in the device's time zone. */
fun LocalDate.Companion.current(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

/** The plan config's goal of that type; one the config doesn't list (or not loaded yet) stands as its bare type. */
fun PlanConfigModel.findGoal(type: String?): PlanTypeModel = goals.findType(type)

fun PlanConfigModel.findWorkoutType(type: String?): PlanTypeModel = workoutTypes.findType(type)

fun PlanConfigModel.findFitnessPlanType(type: String?): PlanTypeModel = belreBexTypes.findType(type)

private fun List<PlanTypeModel>.findType(type: String?): PlanTypeModel =
    firstOrNull { it.type == type } ?: PlanTypeModel(type.orEmpty(), type.orEmpty(), null, type.orEmpty())

/** A day as user/profile names it: MONDAY, TUESDAY, ... */
fun DayOfWeek.toApiWorkoutDay(): String = name

fun MealPlanRestrictionsApiModel.toMealRestriction(): DietaryRestriction = when (this) {
    MealPlanRestrictionsApiModel.LACTOSE_FREE -> DietaryRestriction.LactoseFree
    MealPlanRestrictionsApiModel.GLUTEN_FREE -> DietaryRestriction.GlutenFree
    MealPlanRestrictionsApiModel.UNKNOWN -> DietaryRestriction.Unknown
}

fun MealStyleApiModel.toMealStyle(): MealStyle = MealStyle.entries.first { it.name.uppercase() == name }

fun MealsPerDayApiModel.toMealsPerDay(): MealsPerDay = MealsPerDay.entries.first { it.name.uppercase() == name }

fun MeasurementSystemApiModel.toMeasurementSystem(): MeasurementSystem = when (this) {
    MeasurementSystemApiModel.METRIC -> MeasurementSystem.Metric
    MeasurementSystemApiModel.IMPERIAL -> MeasurementSystem.Imperial
}

fun app.serial.extra.PlanCategory.toPlanCategory(): PlanCategory = PlanCategory.valueOf(name)
