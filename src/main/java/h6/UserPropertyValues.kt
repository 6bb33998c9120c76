package h6

import app.cycle.CyclePhase
import app.profile.model.DietaryRestriction
import app.workout5.FitnessLevel
import formatting.ListFormatter
import meal.MealStyle
import meal.MealsPerDay
import plan.PlanTypeModel

/**
 * The profile's values as the analytics user properties name them (app.dashboard.UserPropertyUpdater):
 * an enum by its name in lower camel case, a plan setting by its plan config's analytic name.
 */

fun FitnessLevel.toLevelPropertyValue(): String = ListFormatter.format(this)

/** The focus workouts, each a plan config's workout type. */
fun List<Any?>.toFocusWorkoutsPropertyValue(): List<String> = map { (it as PlanTypeModel).analyticName }

fun MealStyle.toMealStylePropertyValue(): String = name.lowercase()

fun MealsPerDay.toMealsPerDayPropertyValue(): String = name.lowercase()

fun List<DietaryRestriction>.toMealRestrictionsPropertyValue(): List<String> = map { it.name.replaceFirstChar(Char::lowercase) }

/** A cycle phase as the analytics name it (the values app.bodymap.PhaseAnalyticsEvent logs). */
enum class AnalyticsPhase(val propertyValue: String) {
    Periods("periods"),
    Follicular("follicular"),
    EarlyLuteal("earlyLuteal"),
    LateLuteal("lateLuteal"),
}

fun CyclePhase.toAnalyticsPhase(): AnalyticsPhase = when (this) {
    CyclePhase.Periods -> AnalyticsPhase.Periods
    CyclePhase.LateFollicular -> AnalyticsPhase.Follicular
    CyclePhase.EarlyLuteal -> AnalyticsPhase.EarlyLuteal
    CyclePhase.LateLuteal -> AnalyticsPhase.LateLuteal
}
