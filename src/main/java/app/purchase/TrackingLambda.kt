/*
 * Packs many small two-argument bodies into one callable class, and the variant selects which one
 * runs. Variants 0, 1 and 3 to 11 treat the first argument as a mutable property map and write
 * analytics properties built from the two captures. Some of them also take key names from the
 * event passed as the second argument. Variant 2 is an item-selection callback indexed by the
 * first argument, and every other variant is a subcompose measure policy. Only that last body
 * returns a layout result; the others return Unit.
 */
package app.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import app.analytics.events.BaseSourcedEvent
import app.analytics.events.FeedbackSource
import app.analytics.events.ShoppingListIngredientCheckedHolder
import app.analytics.events.SourcedEvent
import app.analytics.mapping.toAnalyticsFitnessGoal
import app.analytics.mapping.toAnalyticsFitnessLevel
import app.analytics.mapping.toAnalyticsGoal
import app.analytics.mapping.toAnalyticsTrainingDay
import app.analytics.mapping.toAnalyticsWorkoutFocus
import consultation.product.ConsultationProductModel
import app.focus.WorkoutFocus
import app.goal.FitnessGoal
import ok.MealTime
import app.meal.analytics.toMealTimeAnalytics
import app.offers.OfferUi
import plan.PlanTypeModel
import profile.api.Profile
import hq.Goal
import app.shopping.IngredientCategoryUiModel
import app.shopping.IngredientUiModel
import app.slides.SlideEvent
import app.slides.SlideSource
import app.state2.PurchaseSuccess
import app.workout5.FitnessLevel
import app.workout5.TrainingDay

// Runs the body selected by [variant]; most variants fill analytics event properties.
class TrackingLambda(val variant: Int, val capture1: Any?, val productItem: Any?) : (Any?, Any?) -> Any {
    override fun invoke(addProperties: Any?, baseEvent: Any?): Any {
        when (variant) {
            0 -> {
                // The cast smart-casts the parameter for the rest of the branch, so every write
                // lands in the caller's own map.
                addProperties as MutableMap<String, Any?>
                val product = capture1 as PurchaseSuccess
                val item = productItem as ConsultationProductModel
                val event = baseEvent as BaseSourcedEvent
                addProperties["productId"] = product.productId
                // The content-type and purchase-type key names come from the event object, while
                // their values are fixed strings.
                addProperties[event.contentTypeKey] = "consultations"
                addProperties[event.purchaseTypeKey] = "inapp"
                // The dollar sign is escaped, so the key is literally "$revenue". Its value is the
                // model's price, not anything taken from the PurchaseSuccess.
                addProperties["\$revenue"] = item.price
            }
            1 -> {
                addProperties as MutableMap<String, Any?>
                val goal = capture1 as Goal
                val sourcePaywall = productItem as String
                addProperties["goal"] = goal.toAnalyticsGoal()
                addProperties["source"] = sourcePaywall
            }
            2 -> {
                val onHeightSelected = capture1 as Function1<Any?, Any?>
                val itemsForMetric = productItem as List<*>
                // The second argument is ignored here. The index must be within the list,
                // otherwise the lookup throws: index 2 on a three-item list selects the third
                // item.
                val index = addProperties as Int
                // The callback's return value is discarded, and the branch ends by returning Unit.
                onHeightSelected.invoke(itemsForMetric[index])
            }
            3 -> {
                addProperties as MutableMap<String, Any?>
                val profile = capture1 as Profile
                val level = productItem as FitnessLevel
                // The old level is read from the stored profile and the new one from the
                // selection, so one event carries both the before and after values.
                addProperties["fitnessLevelOld"] = profile.belreBexPreferences.fitnessLevel.toAnalyticsFitnessLevel()
                addProperties["fitnessLevelNew"] = level.toAnalyticsFitnessLevel()
            }
            4 -> {
                addProperties as MutableMap<String, Any?>
                val profile = capture1 as Profile
                val days = productItem as List<TrainingDay>
                // Each stored day is cast to TrainingDay before mapping, so the old and new lists
                // use the same analytics form.
                addProperties["trainingDaysOld"] = profile.belreBexPreferences.workoutDays.map { entry -> (entry as TrainingDay).toAnalyticsTrainingDay() }
                addProperties["trainingDaysNew"] = days.map { entry -> entry.toAnalyticsTrainingDay() }
            }
            5 -> {
                addProperties as MutableMap<String, Any?>
                val profile = capture1 as Profile
                val goal = productItem as FitnessGoal
                // The old goal is written as its stored type value, and only the new goal goes
                // through the analytics mapping.
                addProperties["goalOld"] = profile.belreBexPreferences.goal.type
                addProperties["goalNew"] = goal.toAnalyticsFitnessGoal()
            }
            6 -> {
                addProperties as MutableMap<String, Any?>
                val plan = capture1 as PlanTypeModel
                val rawPlan = productItem as String
                addProperties["belreBexOld"] = plan.analyticName
                val newPlan = WorkoutFocus.fromId(rawPlan)
                // An id that fromId does not resolve leaves the new value equal to the old
                // analytic name. In that case the event reports no change.
                addProperties["belreBexNew"] = if (newPlan != null) newPlan.toAnalyticsWorkoutFocus() else plan.analyticName
            }
            7 -> {
                addProperties as MutableMap<String, Any?>
                val slideName = capture1 as String
                val source = productItem as SlideSource
                val slideEvent = baseEvent as SlideEvent
                // The key name is taken from the slide event, while the source property uses the
                // source's value.
                addProperties[slideEvent.slideKey] = slideName
                addProperties["source"] = source.value
            }
            8 -> {
                addProperties as MutableMap<String, Any?>
                val source = capture1 as FeedbackSource
                val email = productItem as String
                val sourcedEvent = baseEvent as SourcedEvent
                // The property name is whatever the sourced event's source field holds.
                addProperties[sourcedEvent.source] = source.value
                addProperties["email"] = email
            }
            9 -> {
                addProperties as MutableMap<String, Any?>
                val recipeId = capture1 as String
                val mealTime = productItem as MealTime
                addProperties["recipeId"] = recipeId
                // The meal time is mapped to its analytics form, and only that form's value is
                // stored.
                addProperties["mealTime"] = mealTime.toMealTimeAnalytics().value
            }
            10 -> {
                addProperties as MutableMap<String, Any?>
                val remindLater = capture1 as OfferUi?
                val reportText = productItem as String
                // With a null offer, the userId key is left out entirely rather than set to null.
                remindLater?.let { addProperties["userId"] = it.userId }
                addProperties["source"] = "recipe"
                addProperties["reportText"] = reportText
            }
            11 -> {
                addProperties as MutableMap<String, Any?>
                val ingredient = capture1 as IngredientUiModel
                val category = productItem as IngredientCategoryUiModel
                addProperties["ingredientId"] = ingredient.id
                // The category is stored in the form
                // ShoppingListIngredientCheckedHolder.categoryValue returns for it.
                addProperties["category"] = ShoppingListIngredientCheckedHolder.categoryValue(category.category)
            }
            else -> {
                // Covers variant 12 and any other unlisted value. Here the first argument is the
                // measure scope and the second is the incoming constraints.
                val viewToMeasure = capture1 as @Composable () -> Unit
                val content = productItem as @Composable (DpSize) -> Unit
                val scope = addProperties as SubcomposeMeasureScope
                val constraints = baseEvent as Constraints
                // Measure the reference view without limits to size the real content after it.
                val measured = scope.subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints())
                // Pixel sizes are converted to dp using the scope's density, because content
                // expects a DpSize.
                val size = with(scope) { DpSize(measured.width.toDp(), measured.height.toDp()) }
                // The content is measured under the real incoming constraints, but it is told the
                // reference view's size. The layout then takes the content's size and places it at
                // the origin.
                val placeable = scope.subcompose("content") { content(size) }[0].measure(constraints)
                return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
        }
        // Every map-filling variant and variant 2 return Unit. Only the measure branch returns
        // earlier with its layout result.
        return Unit
    }
}
