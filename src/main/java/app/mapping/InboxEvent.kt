/*
 * Builds the backend's registration request from the quiz's answers, one section after another:
 * cycle details, plan preferences, personal details and meal settings. Most enum answers pass
 * through apiValue, which finds the API constant by its renamed name. Workout frequency and
 * fitness involvement instead go through hand-written tables. Those tables are also offered to
 * other callers through frequencyApiValue and involvementApiValue.
 */
package app.mapping

import app.registration.settings.FitnessInvolvementEnum
import app.registration.settings.RegistrationBelreBexPreferencesApiModel
import app.registration.settings.RegistrationCycleDetailsApiModel
import app.registration.settings.RegistrationMealSettingsApiModel
import app.registration.settings.RegistrationPersonalDetailsApiModel
import app.registration.settings.RegistrationSettingsApiModel
import app.registration.settings.WorkoutFrequencyEnum
import hq.FitnessInvolvement
import hq.RegistrationSettings
import hq.WorkoutFrequency

/** Maps the registration settings (the quiz's answers) to the model the backend's registration takes. */
object InboxEvent {
    /**
     * Every nullable answer maps through ?.let or ?.map, so an unanswered question is sent as
     * null. apiValue's type comes from the parameter it fills, and enumValueOf throws
     * IllegalArgumentException when the renamed name has no constant, which fails the whole
     * mapping. For example, OnesFewWeeks becomes Ones_Few_Weeks and then ONES_FEW_WEEKS.
     */
    fun toSettingsApiModel(settings: RegistrationSettings): RegistrationSettingsApiModel {
        // Each section is read once, and cycleStart is sent in its toString form.
        val cycle = settings.cycleDetails
        val plan = settings.belreBexPreferences
        val person = settings.personalDetails
        val meals = settings.mealSettings
        return RegistrationSettingsApiModel(
            null,
            RegistrationCycleDetailsApiModel(cycle.cycleStart?.toString(), cycle.cycleDurationDays, cycle.periodsDurationDays),
            RegistrationBelreBexPreferencesApiModel(
                apiValue(plan.goal),
                apiValue(plan.belreBexType),
                plan.workoutTypes?.map { apiValue(it as Enum<*>) },
                plan.workoutDays?.map { apiValue(it as Enum<*>) },
                plan.workoutFrequency?.let { frequencyOf(it) },
                plan.fitnessInvolved?.let { involvementOf(it) },
            ),
            RegistrationPersonalDetailsApiModel(
                person.age, person.height, person.currentWeight, person.targetWeight,
                person.measurementSystem?.let { apiValue<app.units.MeasurementSystemEnum>(it) },
            ),
            RegistrationMealSettingsApiModel(
                meals.mealStyle?.let { apiValue<mealplan.MealStyleApiModel>(it) },
                meals.restrictions?.map { apiValue(it as Enum<*>) },
                meals.mealsPerDay?.let { apiValue<mealplan.MealsPerDayApiModel>(it) },
            ),
        )
    }

    /** The API constant named as [value] in upper snake case (LoseWeight as LOSE_WEIGHT). */
    private inline fun <reified T : Enum<T>> apiValue(value: Enum<*>): T =
        enumValueOf(value.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_").uppercase())

    /** The API constants of a workout frequency and a fitness involvement (app.mealplan.MealPlanSaveCollector's request). */
    fun frequencyApiValue(frequency: WorkoutFrequency) = frequencyOf(frequency)
    fun involvementApiValue(involvement: FitnessInvolvement) = involvementOf(involvement)

    /**
     * This is a table rather than apiValue because renaming PerWeekOneTwo would give
     * PER_WEEK_ONE_TWO, where the API constant is PER_WEEK_1_2. The when has no else branch, so a
     * new WorkoutFrequency value stops compilation until it is mapped here.
     */
    private fun frequencyOf(frequency: WorkoutFrequency): WorkoutFrequencyEnum = when (frequency) {
        WorkoutFrequency.Never -> WorkoutFrequencyEnum.NEVER
        WorkoutFrequency.OnesFewWeeks -> WorkoutFrequencyEnum.ONES_FEW_WEEKS
        WorkoutFrequency.PerWeekOneTwo -> WorkoutFrequencyEnum.PER_WEEK_1_2
        WorkoutFrequency.PerWeekThreeFour -> WorkoutFrequencyEnum.PER_WEEK_3_4
        WorkoutFrequency.Daily -> WorkoutFrequencyEnum.DAILY
    }

    /**
     * Renaming MonthSix would give MONTH_SIX, but the API constant is MONTH_6. As with
     * frequencyOf, there is no else branch, so every FitnessInvolvement value needs its own line.
     */
    private fun involvementOf(involvement: FitnessInvolvement): FitnessInvolvementEnum = when (involvement) {
        FitnessInvolvement.Month -> FitnessInvolvementEnum.MONTH
        FitnessInvolvement.MonthSix -> FitnessInvolvementEnum.MONTH_6
        FitnessInvolvement.Year -> FitnessInvolvementEnum.YEAR
        FitnessInvolvement.MoreYear -> FitnessInvolvementEnum.MORE_YEAR
        FitnessInvolvement.Past -> FitnessInvolvementEnum.PAST
        FitnessInvolvement.Never -> FitnessInvolvementEnum.NEVER
    }
}
