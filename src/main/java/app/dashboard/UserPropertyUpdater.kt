/*
 * Sends user profile and plan data to analytics as user properties. One invoke serves several data
 * sources, and the kind fixed at construction chooses how the first argument is cast and mapped.
 * Each kind sets a fixed group of properties, often bucketing raw numbers into labels such as BMI
 * ranges, point-percent ranges or cycle-length groups. Kinds 5 and 6 take lists and go through
 * applyListProperties, and every path returns Unit so the updater fits where a two-argument
 * function is expected.
 */
package app.dashboard

import kotlin.jvm.functions.Function2
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt
import app.workout.diagram.PlanQualityPointsWidget
import d9.containsMatching
import app.workout.screens.normalizedOrNull
import h6.toAnalyticsPhase
import h6.toFocusWorkoutsPropertyValue
import h6.toLevelPropertyValue
import h6.toMealRestrictionsPropertyValue
import h6.toMealStylePropertyValue
import h6.toMealsPerDayPropertyValue
import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import app.model3.PlanItem
import extensions.toKilograms
import app.userprofile.AgeKey
import app.userprofile.MealGoalKey
import app.userprofile.BmiRangeKey
import app.userprofile.ConsultationKey
import app.userprofile.CurrentPhaseKey
import app.userprofile.CurrentWeightKey
import app.userprofile.CycleDurationGroupKey
import app.userprofile.BelreBexKey
import app.userprofile.FocusWorkoutsKey
import app.userprofile.GoalKey
import app.userprofile.HeightKey
import app.userprofile.KilosToLoseKey
import app.userprofile.LevelKey
import app.userprofile.MainSubscriptionsKey
import app.userprofile.MealRestrictionsKey
import app.userprofile.MealStyleKey
import app.userprofile.MealTimesADayKey
import app.userprofile.SystemKey
import app.userprofile.EnduranceGoalKey
import app.userprofile.EndurancePointsPercentKey
import app.userprofile.PaymentMethodKey
import app.userprofile.PeriodsDurationGroupKey
import app.userprofile.PlanCategoryKey
import app.userprofile.SelectedWorkoutTypesKey
import app.userprofile.CoordinationGoalKey
import app.userprofile.CoordinationPointsPercentKey
import app.userprofile.TargetWeightKey
import app.userprofile.FlexibilityGoalKey
import app.userprofile.FlexibilityPointsPercentKey
import app.userprofile.StrengthGoalKey
import app.userprofile.StrengthPointsPercentKey
import user.PlanCategory
import units.StoredWeight as Grams
import belrebex.preferences.BelreBexPreferences
import app.subscriptions2.BillingPeriodUi
import app.subscriptions2.SubscriptionModel
import app.plan.preferences2.MealPlanPreferences
import preferences.MeasurementSystem
import preferences.PersonalDetailsPreferences
import app.model3.PlanType
import plan.PlanTypeModel

/**
 * kind selects the branch in invoke: 0 plan points, 1 BelreBex preferences, 2 plan category, 3
 * meal preferences, 4 personal details, 5 plan items, 6 subscriptions, 7 current cycle, and any
 * other value cycle settings.
 */
class UserPropertyUpdater(
    val kind: Int,
    private val receiver: DashboardViewModel
) : Function2<Any?, Any?, Any?> {

    /**
     * Handles the list kinds: 5 treats the list as plan items, and any other kind treats it as
     * subscription models.
     */
    fun applyListProperties(list: List<*>): Any {
        when (this.kind) {
            5 -> run {
                val subscriptions = list as List<PlanItem>
                // MainSubscriptionsKey is only set for a non-empty list, while ConsultationKey is
                // set on every call.
                if (subscriptions.isNotEmpty()) {
                    receiver.analytics.setUserProperty(
                        MainSubscriptionsKey.instance,
                        subscriptions.map { it.type }.joinToString { it.analyticName })
                }
                receiver.analytics.setUserProperty(
                    ConsultationKey.instance, subscriptions.containsMatching { it.type == PlanType.Consultations })
            }
            else -> run {
                (list as Iterable<SubscriptionModel>).minByOrNull { it.createdAt }?.let { subscription ->
                    receiver.analytics.setUserProperty(
                        PaymentMethodKey.instance, when (subscription.paymentProvider) {
                            BillingPeriodUi.Solid -> "Solid"
                            BillingPeriodUi.PlayMarket -> "Google Play"
                            BillingPeriodUi.AppStore -> "App Store"
                        }
                    )
                }
            }
        }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Builds one entry per point category, then for each one sends maxPoints under maxKey
            // and a label for points over maxPoints under rangeKey.
            0 -> {
                val p = first as PlanQualityPointsWidget
                val a = p.planPoints.strength.let {
                    ProgressPropertyEntry(StrengthGoalKey.instance, StrengthPointsPercentKey.instance, it.earned, it.possible)
                }
                val e = p.planPoints.endurance.let {
                    ProgressPropertyEntry(EnduranceGoalKey.instance, EndurancePointsPercentKey.instance, it.earned, it.possible)
                }
                val f = p.planPoints.coordination.let {
                    ProgressPropertyEntry(CoordinationGoalKey.instance, CoordinationPointsPercentKey.instance, it.earned, it.possible)
                }
                val s = p.planPoints.flexibility.let {
                    ProgressPropertyEntry(FlexibilityGoalKey.instance, FlexibilityPointsPercentKey.instance, it.earned, it.possible)
                }
                for (entry in listOf(a, e, f, s)) {
                    receiver.analytics.setUserProperty(entry.maxKey, entry.maxPoints)
                    // Ranges are closed and checked in order, so a shared bound goes to the lower
                    // bucket: 2 of 10 gives 0.2 and "0-20", and 5 of 10 gives "41-60". Negative
                    // ratios, ratios above 1 and the NaN or infinity from a zero maxPoints all
                    // fall through to "101+".
                    val bucket = (entry.points.toFloat() / entry.maxPoints).let {
                        when {
                            it in 0f..0.2f -> "0-20"
                            it in 0.2f..0.4f -> "21-40"
                            it in 0.4f..0.6f -> "41-60"
                            it in 0.6f..0.8f -> "61-80"
                            it in 0.8f..1f -> "81-100"
                            else -> "101+"
                        }
                    }
                    receiver.analytics.setUserProperty(entry.rangeKey, bucket)
                }
            }
            1 -> {
                val preferences = first as BelreBexPreferences
                receiver.analytics.setUserProperty(BelreBexKey.instance, preferences.belreBexType.analyticName)
                receiver.analytics.setUserProperty(GoalKey.instance, preferences.goal.analyticName)
                receiver.analytics.setUserProperty(LevelKey.instance, preferences.fitnessLevel.toLevelPropertyValue())
                // Every selected workout type is cast to PlanTypeModel, and the whole list of
                // analytic names is sent as one value.
                receiver.analytics.setUserProperty(SelectedWorkoutTypesKey.instance, preferences.workoutTypes.map { (it as PlanTypeModel).analyticName })
                receiver.analytics.setUserProperty(FocusWorkoutsKey.instance, preferences.focusWorkoutTypes.toFocusWorkoutsPropertyValue())
            }
            // Maps by ordinal: 0 is regularCycleBased, 1 and 2 are both weekly28Day, and a higher
            // ordinal throws.
            2 -> receiver.analytics.setUserProperty(PlanCategoryKey.instance, when ((first as PlanCategory).ordinal) {
                0 -> "regularCycleBased"
                1, 2 -> "weekly28Day"
                else -> throw NoWhenBranchMatchedException()
            })
            3 -> {
                // Each meal property is sent only when present; restrictions also need a non-null
                // normalizedOrNull result.
                val preferences = first as MealPlanPreferences
                preferences.mealsPerDay?.let { receiver.analytics.setUserProperty(MealTimesADayKey.instance, it.toMealsPerDayPropertyValue()) }
                preferences.mealStyle?.let { receiver.analytics.setUserProperty(MealStyleKey.instance, it.toMealStylePropertyValue()) }
                preferences.restrictions?.normalizedOrNull()?.let { receiver.analytics.setUserProperty(
                    MealRestrictionsKey.instance, it.toMealRestrictionsPropertyValue()) }
            }
            4 -> {
                val preferences = first as PersonalDetailsPreferences
                preferences.age?.let { receiver.analytics.setUserProperty(AgeKey.instance, it) }

                val height = preferences.height
                val weight = preferences.currentWeight
                if (height != null && weight != null) {
                    // Weight is read as grams and height divided by 100, so BMI is kilograms over
                    // metres squared, and it needs both values. Example: 70000 g and 175 cm give
                    // 70 / 1.75² ≈ 22.9, which is "normal". Values between 24.9 and 25 count as
                    // overweight, since the normal range ends at 24.9.
                    val bmi = (Grams(weight).toKilograms().value / (height / 100f).pow(2)).toDouble().let {
                        when {
                            it < 18.5 -> "underweight"
                            it in 18.5..24.9 -> "normal"
                            else -> "overweight"
                        }
                    }
                    receiver.analytics.setUserProperty(BmiRangeKey.instance, bmi)
                }

                val targetWeight = preferences.targetWeight
                if (weight != null && targetWeight != null) {
                    // diff is rounded but still in grams; the goal label below compares the
                    // unrounded difference.
                    val diff = (weight - targetWeight).roundToInt()
                    val goal = when {
                        weight - targetWeight > 0f -> "loseWeight"
                        weight == targetWeight -> "stayInWeight"
                        else -> "gainWeight"
                    }
                    // For the kilo value below, 70000 g against a 65500 g target gives a diff of
                    // 4500 and 5 kilos. A 4500 g gain gives -5, so gaining weight yields a
                    // negative value.
                    receiver.analytics.setUserProperty(MealGoalKey.instance, goal)
                    // difference rounded away from zero to whole kilograms
                    receiver.analytics.setUserProperty(KilosToLoseKey.instance,
                        (if (diff >= 0) ceil(diff / 1000f) else floor(diff / 1000f)).toInt())
                }

                // The system is sent only when set, as "metric" or "imperial".
                preferences.measurementSystem?.let { receiver.analytics.setUserProperty(SystemKey.instance, when (it) {
                    MeasurementSystem.Metric -> "metric"
                    MeasurementSystem.Imperial -> "imperial"
                }) }
                // Weights go out in kilograms, while height is sent as stored.
                weight?.let { receiver.analytics.setUserProperty(CurrentWeightKey.instance, Grams(it).toKilograms().value) }
                targetWeight?.let { receiver.analytics.setUserProperty(TargetWeightKey.instance, Grams(it).toKilograms().value) }
                height?.let { receiver.analytics.setUserProperty(HeightKey.instance, it) }
            }
            // Both list kinds need first to be a List; any other value fails the cast.
            5, 6 -> return applyListProperties(first as List<*>)
            7 -> receiver.analytics.setUserProperty(CurrentPhaseKey.instance, (first as CurrentCycleInfo).phase.toAnalyticsPhase().propertyValue)
            else -> (first as CycleTrackingSettings?)?.let { preferences ->
                receiver.analytics.setUserProperty(
                    PeriodsDurationGroupKey.instance,
                    if (preferences.periodsDurationDays > 7) "long" else "normal"
                )

                // Periods above 7 days were labelled long just before. Cycle lengths of 20 days or
                // less are short and those above 35 are long, so 21 to 35 is normal. A null
                // settings value sends neither property.
                receiver.analytics.setUserProperty(
                    CycleDurationGroupKey.instance, when {
                        preferences.cycleDurationDays <= 20 -> "short"
                        preferences.cycleDurationDays > 35 -> "long"
                        else -> "normal"
                    }
                )
            }
        }

        // Every kind ends with Unit, including 5 and 6 through applyListProperties.
        return Unit
    }
}
