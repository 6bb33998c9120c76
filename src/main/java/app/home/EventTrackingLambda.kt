/*
 * Builds analytics parameter maps, and in two branches a navigation graph or a feedback handler,
 * from three captured values and the two arguments passed to invoke. The constructor stores the
 * captured values in first, second and third, and kind picks which branch reads them back. Each
 * branch casts them to the types it expects, so a mismatched constructor call fails with
 * ClassCastException only when invoke runs. Most branches fill the mutable map given as p1,
 * sometimes with key names taken from the event object given as p2. Every branch returns Unit.
 */
package app.home

import analytics.joinedValue
import formatting.mealStyleAnalyticsValue as mealStyleValue
import formatting.mealsPerDayAnalyticsValue as mealsPerDayValue
import analytics.muscleGroupValue
import analytics.workoutTypesValue
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.state2.Product as ProductItem
import app.state2.PurchaseResult
import app.state2.PurchaseSuccess
import events.FeedbackSubmitted
import app.analytics.events.OpenRecipePressed
import app.analytics.events.PaywallSource
import app.analytics.events.RateUsContactWindowOpened.rateUsContactWindowOpened as PositiveFeedbackSubmitted
import events.PurchaseSucceeded
import app.analytics.events.ComposeUtils as RecipeSource
import ratingstate.DoneState as Dismissed
import qd.DismissAction as FeedbackData
import ratingstate.FeedbackState as FeedbackSent
import ratingstate.TargetState as FeedbackTargetState
import ratingstate.StepState as Rated
import app.settings2.OrderViewModel as FeedbackViewModel
import feedbacktracking.FeedbackParams
import kotlin.jvm.internal.Ref
import ok.MealTime
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import meal.MealStyle
import meal.MealsPerDay
import profile.api.Profile
import settings.*
import app.dashboard.TrackEventMapWriter as SourceParams
import util.parseNumber
import shared.trackEvent
import playermodel.WorkoutIntroInfo
import app.parcel3.WorkoutDescriptionNavigationModel as WorkoutEquipmentModel
import events.IntroInfoEvent as WorkoutIntroShown
import events.ShowCongratsEvent as WorkoutResultShown
import workout2.WorkoutResult
import plan.PlanTypeModel

// Several small lambdas share this class; kind selects which body runs.
class EventTrackingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Reorders its arguments so first holds the source string and second the purchase result,
     * which is the layout branch 3 reads; kind is always set to 3.
     */
    constructor(purchaseResult: PurchaseResult, source: String, productItem: ProductItem) :
        this(source, purchaseResult, productItem, 3)

    /**
     * Stores source in first, the view model in second and the optional enum in third, the layout
     * branches 1 and 2 expect; the caller must pass kind 1 for a MealStyle or kind 2 for a
     * MealsPerDay, or the cast in that branch fails.
     */
    constructor(viewModel: OnboardingViewModel, option: Enum<*>?, source: String, kind: Int) :
        this(source, viewModel, option, kind)

    /**
     * p1 and p2 are untyped and each branch gives them its own meaning: a parameter map and event
     * for most, a graph builder and controller for branch 6, a flag and text for branch 9.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Writes the recipe id, the meal time's enum name and the recipe source value, the
            // last under a key supplied by the event.
            0 -> {
                val recipeId = this.first as String
                val mealTime = this.second as MealTime
                val source = this.third as RecipeSource
                val map = p1 as MutableMap<String, Any?>
                val event = p2 as OpenRecipePressed
                map["recipeId"] = recipeId
                map["mealTime"] = mealTime.name
                map[event.source] = source.value
                return Unit
            }

            1 -> {
                val viewModel = this.second as OnboardingViewModel
                val mealStyle = this.third as MealStyle?
                val source = this.first as String
                val map = p1 as MutableMap<String, Any?>
                // When the view model's heightState reports unknown, the literal "unknown" is
                // logged whatever style was chosen.
                val value = if (viewModel.heightState.value.isUnknown) {
                    "unknown"
                } else {
                    // A null style yields an empty string rather than leaving the key out, so
                    // mealStyle is always present in the map.
                    mealStyle?.let(::mealStyleValue).orEmpty()
                }
                map["mealStyle"] = value
                map["source"] = source
                return Unit
            }

            2 -> {
                val viewModel = this.second as OnboardingViewModel
                val mealsPerDay = this.third as MealsPerDay?
                val source = this.first as String
                val map = p1 as MutableMap<String, Any?>
                // Same shape as branch 1, but gated on weightState; a null MealsPerDay again
                // becomes an empty string.
                val value = if (viewModel.weightState.value.isUnknown) {
                    "unknown"
                } else {
                    mealsPerDay?.let(::mealsPerDayValue).orEmpty()
                }
                map["mealTimesADay"] = value
                map["source"] = source
                return Unit
            }

            // Builds workout plan purchase parameters; branch 4 does the same for meal plans with
            // a PaywallSource instead of a plain string.
            3 -> {
                val purchaseResult = this.second as PurchaseResult
                val source = this.first as String
                val productItem = this.third as ProductItem
                val map = p1 as MutableMap<String, Any?>
                val event = p2 as PurchaseSucceeded
                // The cast requires a PurchaseSuccess; any other PurchaseResult throws here,
                // before anything has been written to the map.
                map["productId"] = (purchaseResult as PurchaseSuccess).productId
                map[event.productTypeKey] = "workoutPlan"
                map[event.sourceKey] = source
                // The price goes in under the literal key $revenue, escaped so Kotlin does not
                // treat it as a template.
                map["\$revenue"] = productItem.price
                return Unit
            }

            // First holds the purchase result here, unlike branch 3, and first must be a
            // PurchaseResult rather than a String, so this branch can only be built with the
            // primary constructor.
            4 -> {
                val purchaseResult = this.first as PurchaseResult
                val source = this.second as PaywallSource
                val mealProduct = this.third as ProductItem
                val map = p1 as MutableMap<String, Any?>
                val event = p2 as PurchaseSucceeded
                map["productId"] = (purchaseResult as PurchaseSuccess).productId
                map[event.productTypeKey] = "mealPlan"
                map[event.sourceKey] = source.value
                map["\$revenue"] = mealProduct.price
                return Unit
            }

            // Logs the intro screen's workout id and the four intro point values; the id and type
            // keys come from the event.
            5 -> {
                val workoutId = this.first as String
                val workoutType = this.second as String?
                val introInfo = this.third as WorkoutIntroInfo
                val map = p1 as MutableMap<String, Any?>
                val event = p2 as WorkoutIntroShown
                map[event.workoutIdKey] = workoutId
                // A null workout type leaves the key absent rather than storing null.
                if (workoutType != null) {
                    map[event.workoutTypeKey] = workoutType
                }
                map["strengthPoints"] = introInfo.strengthPoints
                map["endurancePoint"] = introInfo.endurancePoints
                map["coordinationPoints"] = introInfo.coordinationPoints
                map["flexibilityPoints"] = introInfo.flexibilityPoints
                return Unit
            }

            // Registers the profile settings destinations on the graph builder; every screen
            // receives the captured ProfileViewModel, most also get the controller passed as p2,
            // and some get the two captured State objects.
            6 -> {
                val viewModel = this.first as ProfileViewModel
                val profileState = this.second as State<*>
                val nonCyclePlan = this.third as State<*>
                val navController = p2 as NavHostController
                (p1 as NavGraphBuilder).apply {
                    composable("profile_summary") {
                        ProfileSummaryScreen(viewModel, navController)
                    }
                    composable("fitness_plan") {
                        BelreBexScreen(viewModel, navController)
                    }
                    composable("workout_plan_settings") {
                        WorkoutPlanSettingsScreen(viewModel, profileState, navController, nonCyclePlan)
                    }
                    composable("personal_details_plan_settings") {
                        PersonalDetailsPlanSettingsScreen(viewModel, navController, profileState)
                    }
                    composable("meal_plan_settings") {
                        MealPlanSettingsScreen(viewModel, profileState, navController)
                    }
                    composable("app_settings") {
                        AppSettingsScreen(viewModel, navController)
                    }
                    composable("help") {
                        HelpScreen(viewModel)
                    }
                    composable("current_goal") {
                        CurrentGoalScreen(viewModel, navController)
                    }
                    composable("training_days") {
                        TrainingDaysScreen(viewModel, navController)
                    }
                    composable("workout_preferences") {
                        WorkoutPreferencesScreen(viewModel, navController, nonCyclePlan)
                    }
                    composable("focus_workout_preferences") {
                        FocusWorkoutPreferencesScreen(viewModel, navController)
                    }
                    composable("fitness_level_preferences") {
                        FitnessLevelPreferencesScreen(viewModel, navController)
                    }
                    // The duration path segment is declared IntType, so for a route such as
                    // cycle_duration/28 the screen finds 28 as an Int in backStackEntry's
                    // arguments.
                    composable(
                        "cycle_duration/{duration}",
                        arguments = listOf(navArgument("duration") { type = NavType.IntType }),
                    ) { backStackEntry ->
                        CycleDurationScreen(viewModel, navController, backStackEntry)
                    }
                    composable(
                        "period_duration/{duration}",
                        arguments = listOf(navArgument("duration") { type = NavType.IntType }),
                    ) { backStackEntry ->
                        PeriodDurationScreen(viewModel, navController, backStackEntry)
                    }
                    composable("age_settings") {
                        AgeSettingsScreen(viewModel, navController)
                    }
                    composable("height_settings") {
                        HeightSettingsScreen(viewModel, navController)
                    }
                    composable("current_weight_settings") {
                        CurrentWeightSettingsScreen(viewModel, navController)
                    }
                    composable("target_weight_settings") {
                        TargetWeightSettingsScreen(viewModel, navController)
                    }
                    composable("meal_preferences") {
                        MealPreferencesScreen(viewModel, navController)
                    }
                    composable("restrictions_settings") {
                        RestrictionsSettingsScreen(viewModel, navController)
                    }
                    composable("meal_per_day_settings") {
                        MealPerDaySettingsScreen(viewModel, navController)
                    }
                }
                return Unit
            }

            // Logs the saved and the newly selected workout types side by side as two lists of
            // identifiers.
            7 -> {
                val profile = this.first as Profile
                val viewModel = this.second as ProfileViewModel
                val selectedWorkoutTypes = this.third as List<*>
                val map = p1 as MutableMap<String, Any?>
                // Each stored workout type is cast to PlanTypeModel, so an element of another type
                // throws ClassCastException.
                map["workoutTypesOld"] = profile.workoutPreferences.workoutTypes.map { (it as PlanTypeModel).type }
                // The selection passes through resolveWorkoutTypes first, and the map keeps each
                // result's id.
                map["workoutTypesNew"] = viewModel.resolveWorkoutTypes(selectedWorkoutTypes).map { it.id }
                return Unit
            }

            // Like branch 7 but for focus workouts, and both sides are formatted by
            // workoutTypesValue instead of stored as lists.
            8 -> {
                val profile = this.first as Profile
                val viewModel = this.second as ProfileViewModel
                // The captured ObjectRef is read only when invoke runs, so the logged new value is
                // whatever element holds at that moment, not at construction.
                val newFocusWorkoutTypes = this.third as Ref.ObjectRef<*>
                val map = p1 as MutableMap<String, Any?>
                map["focusWorkoutsOld"] = workoutTypesValue(profile.workoutPreferences.focusWorkoutTypes)
                map["focusWorkoutsNew"] =
                    workoutTypesValue(viewModel.resolveWorkoutTypes(newFocusWorkoutTypes.element as List<*>))
                return Unit
            }

            // Handles a feedback submission: p1 says whether the feedback is positive and p2
            // carries its text.
            9 -> {
                val viewModel = this.first as FeedbackViewModel
                val data = this.second as FeedbackData
                val targetState = this.third as FeedbackTargetState
                val isPositive = p1 as Boolean
                val feedback = p2 as String
                val source = data.source
                // targetState must be Rated; any other state throws ClassCastException before any
                // event is tracked.
                val rating = (targetState as Rated).rating
                // FeedbackSubmitted is tracked for both outcomes, before the branch on isPositive.
                trackEvent(viewModel.analytics, FeedbackSubmitted, FeedbackParams(rating, source, feedback, isPositive))
                // A positive submission also tracks PositiveFeedbackSubmitted with
                // SourceParams(source, 1) and sets pendingState to FeedbackSent holding the text;
                // a negative one hands the text to submitFeedback and sets Dismissed.
                if (isPositive) {
                    trackEvent(viewModel.analytics, PositiveFeedbackSubmitted, SourceParams(source, 1))
                    viewModel.pendingState.value = FeedbackSent(feedback)
                } else {
                    viewModel.submitFeedback(null, feedback)
                    viewModel.pendingState.value = Dismissed
                }
                return Unit
            }

            // Logs the workout card: id, optional type, positive points, parsed duration and
            // calories, equipment and optional muscle group.
            10 -> {
                val workoutId = this.first as String
                val workoutType = this.second as String?
                val workoutEquipmentModel = this.third as WorkoutEquipmentModel
                val map = p1 as MutableMap<String, Any?>
                map["workoutId"] = workoutId
                if (workoutType != null) {
                    map["workoutType"] = workoutType
                }
                listOf(
                    Pair("strengthPoints", workoutEquipmentModel.strengthPoints),
                    Pair("endurancePoints", workoutEquipmentModel.endurancePoints),
                    Pair("coordinationPoints", workoutEquipmentModel.coordinationPoints),
                    Pair("flexibilityPoints", workoutEquipmentModel.flexibilityPoints),
                ).forEach { (key, value) ->
                    if (value > 0) {
                        // Only positive point values are stored; with strength 0 and endurance 3,
                        // the map gets endurancePoints but no strengthPoints key.
                        map[key] = value
                    }
                }
                // When parseNumber returns null the timeWorkoutCard key is omitted; otherwise the
                // number is stored through toInt.
                val duration = parseNumber(workoutEquipmentModel.duration)
                if (duration != null) {
                    map["timeWorkoutCard"] = duration.toInt()
                }
                val calories = parseNumber(workoutEquipmentModel.calories)
                if (calories != null) {
                    map["calories"] = calories.toInt()
                }
                // Equipment is written on every call, as one value that joinedValue builds from
                // the equipment names.
                map["equipment"] = joinedValue(workoutEquipmentModel.equipment.map { it.name })
                // muscleGroup is added only when the model has one.
                workoutEquipmentModel.muscleGroup?.let {
                    map["muscleGroup"] = muscleGroupValue(it)
                }
                return Unit
            }

            else -> {
                // Every kind outside 0 to 10, negative ones included, lands here and logs the
                // result screen's four point values.
                val workoutId = this.first as String
                val workoutType = this.second as String?
                val workoutResult = this.third as WorkoutResult
                val map = p1 as MutableMap<String, Any?>
                val event = p2 as WorkoutResultShown
                map[event.workoutIdKey] = workoutId
                if (workoutType != null) {
                    map[event.workoutTypeKey] = workoutType
                }
                map["strengthPoints"] = workoutResult.strength.points
                map["endurancePoints"] = workoutResult.endurance.points
                map["coordinationPoints"] = workoutResult.coordination.points
                map["flexibilityPoints"] = workoutResult.flexibility.points
                return Unit
            }
        }
    }
}
