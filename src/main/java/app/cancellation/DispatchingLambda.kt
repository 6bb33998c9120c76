/*
 * Packs many small UI callbacks into one zero-argument function. id picks a branch, and the two
 * untyped slots onDismiss and scope hold that branch's captured values, whose real types vary by
 * branch whatever the slot names say. invoke casts the slots to the types the branch expects and
 * runs it, so a slot holding another type fails with a cast error. Most branches pass a captured
 * value to a captured callback or view model, and some also reset UI state or launch coroutines in
 * a view model's scope. Every branch returns Unit except the last, which returns a path position.
 */
package app.cancellation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.AndroidPathMeasure
import androidx.lifecycle.viewModelScope
import app.analytics.events.ForgotPasswordPressedEvent
import app.billing.PaywallViewModel
import calendar.CalendarState
import app.calendar.RangeCalendarState
import app.analytics2.OneToOneChatOnboardingViewModel
import app.chat.slides.SlideType
import util.trackEvent
import app.cycle.CycleCallbacks
import app.date.CalendarDate
import app.diet.DietaryRestriction
import app.diet.MealStyle
import app.diet.MealsPerDay
import app.dialog.CycleDialogState
import app.goals.FieldKindD
import hq.FitnessInvolvement
import hq.Goal
import app.sylalio.android.R
import app.home.HomeViewModel
import app.home.actions.HomeAction
import app.hormone.TabOption
import app.intro.IntroViewModel
import app.login.LoginViewModel
import app.shoppinglist.ShoppingListViewModel as MonthViewModel
import app.month.RangeSelectionLambda
import app.navigation.navigateTo
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.onboarding5.QuizViewModel
import app.onboarding5.StepViewModel
import app.paywall.error.PaywallError
import app.dalbelio.DalbeLioLambda
import app.profile.tracking.DalbeLioViewModel
import app.screens.ChartState
import app.screens.ListInfo
import app.subscription.cancel.SubCancelReason
import app.survey.Answer
import app.text.checkedConcat
import ok.MealModel
import ok.RecipeItem
import util.InboxEvent.openLink
import util.InboxEvent.resolveString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared click handler; [id] selects which captured pair of values is used. */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(
    @JvmField val id: Int,
    @JvmField val onDismiss: Any?,
    @JvmField val scope: Any?,
) : () -> Any {

    /**
     * Calendar convenience constructor. It stores the callback first and the state second, so the
     * slots are swapped against the parameter order, which is what branch 2 casts.
     */
    constructor(state: CalendarState, onDateSelected: (CalendarDate) -> Unit) : this(2, onDateSelected, state)

    override fun invoke(): Any {
        when (id) {
            0 -> {
                val onLaunch = onDismiss as (SubCancelReason) -> Unit
                val item = scope as SubCancelReason
                onLaunch(item)
            }

            // Clears the selected cycle, closes the dialog and drops the pending cycle before the
            // dismiss callback runs, so the callback sees the dialog already reset.
            1 -> {
                val dialog = onDismiss as CycleCallbacks
                val onDismissRequest = scope as () -> Unit
                dialog.selectedCycle.value = null
                dialog.dialogState.value = CycleDialogState.CLOSED
                dialog.pendingCycle = null
                onDismissRequest()
            }

            2 -> {
                val calendarState = scope as CalendarState
                val onDateSelected = onDismiss as (CalendarDate) -> Unit
                val selectedDate = calendarState.selectedDate()
                // With no selected date the callback is skipped and the click does nothing.
                if (selectedDate != null) {
                    onDateSelected(selectedDate)
                }
            }

            3 -> {
                val viewModel = onDismiss as MonthViewModel
                val calendarState = scope as RangeCalendarState
                val startDate = calendarState.startDate()
                val endDate = calendarState.endDate()
                // Without a start date nothing is launched. The range work runs as a coroutine in
                // the view model's viewModelScope, so it is tied to that view model's lifetime.
                if (startDate != null) {
                    // A range without an end collapses to the start day
                    val rangeEnd = endDate ?: startDate
                    viewModel.viewModelScope.launch(
                        block = RangeSelectionLambda(viewModel, startDate, rangeEnd, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }

            // Branches 4, 5 and 14 handle three view model types through the shared StepViewModel
            // type, each calling proceed with the captured Context.
            4 -> {
                val isLocal: StepViewModel = onDismiss as OnboardingViewModel
                val invoke = scope as Context
                isLocal.proceed(invoke)
            }

            5 -> {
                val loadInterstitial: StepViewModel = onDismiss as IntroViewModel
                val invoke = scope as Context
                loadInterstitial.proceed(invoke)
            }

            6 -> {
                val invoke = onDismiss as OneToOneChatOnboardingViewModel
                val type = scope as SlideType
                invoke.trackSlideSelected(type)
            }

            7 -> {
                val onAnswerSelected = onDismiss as (Answer) -> Unit
                val item = scope as Answer
                onAnswerSelected(item)
            }

            // The error's retry action is invoked before the dialog model is set to null.
            8 -> {
                val error = onDismiss as PaywallError
                val paywallErrorDialogModel = scope as MutableState<Any?>
                error.retryAction.invoke()
                paywallErrorDialogModel.value = null
            }

            9 -> {
                val focusManager = onDismiss as FocusManager
                val onPrimaryButtonClicked = scope as () -> Unit
                // Focus is cleared before the primary callback runs, so any focused field gives up
                // focus first.
                focusManager.clearFocus()
                onPrimaryButtonClicked()
            }

            10 -> {
                val result = onDismiss as DalbeLioViewModel
                val initialState = scope as Context
                val job = result.job
                // Only one setup job runs at a time
                if (job == null || !job.isActive) {
                    // The new job is stored back on the view model so the next click sees it; a
                    // finished or cancelled job counts as inactive and allows a restart.
                    result.job = result.viewModelScope.launch(
                        block = DalbeLioLambda(result, initialState, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }

            11 -> {
                val view = onDismiss as (Any?) -> Unit
                val currentResult = scope as State<Any?>
                // Reads the State at click time, so the callback gets the current value, not the
                // one present when the lambda was built.
                view(currentResult.value)
            }

            12 -> (onDismiss as HomeViewModel).onAction(scope as HomeAction)
            13 -> {
                val root = onDismiss as Context
                val verifiedTag = scope as MutableState<Boolean>
                // Opens the contact link resolved from resources, then sets the captured flag to
                // false.
                openLink(root, resolveString(root, R.string.contact_us_link))
                verifiedTag.value = false
            }

            14 -> {
                val state: StepViewModel = onDismiss as QuizViewModel
                val dependencyValues = scope as Context
                state.proceed(dependencyValues)
            }

            15 -> {
                val nullableState = onDismiss as ListInfo
                val nullableDependencyValues = scope as MutableIntState
                // Selecting the item stores its order as the current index; an equal value causes
                // no write.
                if (nullableDependencyValues.intValue != nullableState.order) {
                    nullableDependencyValues.intValue = nullableState.order
                }
            }

            // Branches 16 to 22, and 26 further down, each pass a single captured value to its
            // typed callback and do nothing else.
            16 -> {
                val ignored = onDismiss as (DietaryRestriction) -> Unit
                val dependencyValues = scope as DietaryRestriction
                ignored(dependencyValues)
            }

            17 -> {
                val ignored = onDismiss as (ChartState) -> Unit
                val dependencyValues = scope as ChartState
                ignored(dependencyValues)
            }

            18 -> {
                val ignored = onDismiss as (FitnessInvolvement) -> Unit
                val dependencyValues = scope as FitnessInvolvement
                ignored(dependencyValues)
            }

            19 -> {
                val ignored = onDismiss as (Goal) -> Unit
                val dependencyValues = scope as Goal
                ignored(dependencyValues)
            }

            20 -> {
                val ignored = onDismiss as (MealStyle) -> Unit
                val dependencyValues = scope as MealStyle
                ignored(dependencyValues)
            }

            21 -> {
                val ignored = onDismiss as (MealsPerDay) -> Unit
                val dependencyValues = scope as MealsPerDay
                ignored(dependencyValues)
            }

            22 -> {
                val ignored = onDismiss as (FieldKindD) -> Unit
                val dependencyValues = scope as FieldKindD
                ignored(dependencyValues)
            }

            23 -> {
                val ctx = onDismiss as Context
                val omitBody = scope as () -> Unit
                // Builds an intent for the system's application details settings screen, with a
                // package: URI naming this app. It starts that screen from the captured Context,
                // then runs the callback.
                val action = Intent()
                action.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                action.data = Uri.fromParts("package", ctx.getPackageName(), null)
                ctx.startActivity(action)
                omitBody()
            }

            24 -> {
                val message = onDismiss as LoginViewModel
                val string = scope as String
                // Logs the forgot-password event before navigating; the route is built by
                // checkedConcat from the captured string.
                trackEvent(message.analytics, ForgotPasswordPressedEvent)
                navigateTo(message.navigationRouter, checkedConcat(string, "email", "reset_password/", string))
            }

            25 -> (onDismiss as PaywallViewModel).loadProducts(scope as String)
            26 -> {
                val module = onDismiss as (TabOption) -> Unit
                val recipeDetails = scope as TabOption
                module(recipeDetails)
            }

            27 -> {
                val module = onDismiss as (Any?, Any?) -> Unit
                val recipeDetails = scope as MealModel
                // Only the recipe id and the meal time are passed, not the whole MealModel; branch
                // 28 passes just a recipe id.
                module(recipeDetails.recipe.id, recipeDetails.mealTime)
            }

            28 -> {
                val module = onDismiss as (Any?) -> Unit
                val recipeDetails = scope as RecipeItem
                module(recipeDetails.id)
            }

            else -> {
                // Every id not matched above, including negative values and values over 28, lands
                // here. The State value is a fraction of the path length: a value of 0.25 on a
                // path of length 200 gives the position at distance 50.
                val module = onDismiss as AndroidPathMeasure
                val recipeDetails = scope as State<Number>
                val pathLength = module.length
                val distanceAlongPath = recipeDetails.value.toFloat() * pathLength
                // This is the only branch whose result is the position rather than Unit.
                return module.getPosition(distanceAlongPath)
            }
        }
        return Unit
    }
}
