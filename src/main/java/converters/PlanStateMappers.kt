package converters

import app.plan.state.BelreBexMissingState
import app.plan.state.BelreBexOkState
import app.plan.state.BelreBexState
import app.plan.state.BelreBexStateMissingData
import app.plan.state.BelreBexUnknownState
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.MealPlanMissingState
import app.plan.state.MealPlanOkState
import app.plan.state.MealPlanState
import app.plan.state.MealPlanStateMissingData
import app.plan.state.MealPlanUnknownState
import java.time.DayOfWeek
import mealplan.room.MeasureUnit
import zenmenex.BelreBexSettingsEntity
import zenmenex.BelreBexStatus
import zenmenex.MealPlanSettingsEntity
import zenmenex.MealPlanStatus
import workout.WorkoutDay

/**
 * The stored fitness plan state back as the plan's state: the inverse of what the plan repository stores for each
 * state (only a plan missing data keeps its registration settings).
 */
fun BelreBexSettingsEntity.toFitnessPlanState(): BelreBexState = when (belreBexStatus) {
    BelreBexStatus.Ok -> BelreBexOkState.INSTANCE
    BelreBexStatus.MissingPlan -> BelreBexMissingState.INSTANCE
    BelreBexStatus.Unknown -> BelreBexUnknownState.INSTANCE
    BelreBexStatus.MissingData -> BelreBexStateMissingData(registrationSettings())
}

/** The registration settings a fitness entity keeps (a plan missing data). */
private fun BelreBexSettingsEntity.registrationSettings() = CurrentRegistrationSettings(
    name = name,
    planCategory = planCategory?.let { plan.PlanCategory.valueOf(it.name) },
    cycleStart = cycleStart,
    cycleDurationDays = cycleDurationDays,
    periodsDurationDays = periodsDurationDays,
    goal = goal,
    workoutTypes = workoutTypes,
    workoutDays = workoutDays?.map { it.toDayOfWeek() },
    belreBexType = belreBexType,
    workoutFrequency = workoutFrequency,
    fitnessInvolved = fitnessInvolved,
)

/** The stored meal plan state back as the plan's state, as [toFitnessPlanState] does for the fitness plan. */
internal fun MealPlanSettingsEntity.toMealPlanState(): MealPlanState = when (mealPlanStatus) {
    MealPlanStatus.Ok -> MealPlanOkState.INSTANCE
    MealPlanStatus.MissingPlan -> MealPlanMissingState.INSTANCE
    MealPlanStatus.Unknown -> MealPlanUnknownState.INSTANCE
    // The meal entity keeps the fitness entity's registration fields, and the body's and the meals' beside them.
    MealPlanStatus.MissingData -> MealPlanStateMissingData(
        BelreBexSettingsEntity(
            BelreBexStatus.MissingData, name, planCategory, cycleStart, cycleDurationDays, periodsDurationDays, goal,
            workoutTypes, workoutDays, belreBexType, workoutFrequency, fitnessInvolved,
        ).registrationSettings().copy(
            age = age,
            height = height,
            currentWeight = currentWeight,
            targetWeight = targetWeight,
            measurementSystem = measurementSystem,
            mealStyle = mealStyle?.let { meal.MealStyle.valueOf(it.name) },
            restrictions = restrictions?.map { app.profile.model.DietaryRestriction.valueOf(it.name) },
            mealsPerDay = mealsPerDay?.let { meal.MealsPerDay.valueOf(it.name) },
        )
    )
}

private fun WorkoutDay.toDayOfWeek(): DayOfWeek = DayOfWeek.valueOf(name.uppercase())

/** A stored ingredient's unit as the shopping list keeps it (one enum serves both). */
fun MeasureUnit.toShoppingListMeasureUnit(): MeasureUnit = this
