/*
 * Packs many zero-argument callbacks into one class. Each instance holds a mode number and two
 * untyped values, and invoke casts those values back and runs the action for that mode. Most modes
 * handle a UI click and return Unit: they call view-model methods, launch a coroutine job, track
 * analytics or call a callback passed in. Mode 15 returns a list instead, and modes 21 to 23
 * return log message strings, so callers of those modes use the result. The class keeps no state
 * of its own; whatever it changes belongs to the captured objects.
 */
package app.compose.lambdas

import android.content.Context
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.analytics.events.CycleUpdateSource
import app.analytics.events.FocusWorkoutsClicked
import app.analytics.events.RegistrationPressedEvent
import app.analytics.events.ReportButtonPressedEvent
import app.analytics.events.SupportLinkPressedEvent
import app.analytics.events.WorkoutCardSource
import app.analytics.events.WorkoutTab
import app.cycle.CyclePhase
import app.sylalio.android.R
import app.workout.congrats.CongratsLoadJob
import app.workout.congrats.CongratsLoading
import app.workout.congrats.CongratsViewModel
import app.workout.congrats.NextActionJob
import auth.EmailViewModel
import auth.RegistrationViewModel
import auth.RetryRegistrationJob
import callbacks.CallbackProvider
import categories.CategoryItem
import chart.ChartPoint
import common.logEvent
import common.toItemModel
import common.trackEvent
import dialogs.CloseableScreenViewModel
import eventextras.EventExtras
import feedback.FeedbackReason
import feedbackui.ReasonOptions
import help.HelpViewModel
import home.HomeViewModel
import intercom.IntercomService
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.LinkOpener
import navigation.NavigateJob
import navigation.NavigationViewModel
import navmodel.NavigationModel
import plan.UpdatePlanModel
import player.PlayerNavArgs
import belrebex.preferences.BelreBexPreferences
import products.PaywallProduct
import recipe.RecipeViewModel
import registration.ActionError
import registration.MessageError
import registration.NoError
import registration.RegistrationError
import registration.RetryableError
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import screenevents.CloseClickedEvent
import stateextras.StateExtras
import support.IntercomController
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import throttle.ClickThrottler
import timer.TimerScreenState
import app.paywall.timer.TimerState
import tracking.TrackedEvent
import tracking.UserProperty
import userstate.PushTokenState
import welcome.WelcomeViewModel
import app.workout5.ActiveRest
import workout.PlanItem
import workoutdetails.WorkoutDescriptionViewModel
import workoutextras.WorkoutExtras
import app.paywall.timer.currentIndex
import app.paywall.timer.isRunning
import app.paywall.timer.progress
import app.workout.congrats.state
import auth.errorState
import auth.isBusy
import auth.retry
import auth.showError
import belrebex.preferences.focusAreas
import plan.items
import registration.isLoading
import support.intercomService
import throttle.intervalMs
import throttle.lastClickTime
import timer.isActive
import timer.resetKey
import tracking.key
import tracking.name

// Runs one of many click or log actions, chosen by [mode], with the two captured values.
class ClickActionLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    /**
     * Accepts a one-argument function as the second value; it is stored as plain Any? and cast
     * back to the needed function type inside invoke.
     */
    constructor(mode: Int, first: Any?, second: Function1<*, *>?) : this(mode, first, second as Any?)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Each branch casts first and second to the types its mode expects, and a value of another
        // type throws ClassCastException. A mode outside 0 to 28 falls to the last branch.
        return when (mode) {
            0 -> {
                // A null phase skips the callback, so the click does nothing.
                val phase = first as CyclePhase?
                val onInfoClicked = second as (Any?) -> Any?
                if (phase != null) {
                    onInfoClicked(phase)
                }
                Unit
            }
            1 -> {
                val onReasonSelected = second as (Any?) -> Any?
                val reason = first as FeedbackReason
                val reasons = ReasonOptions.items
                onReasonSelected(reason)
                Unit
            }
            2 -> {
                val context = first as Context
                val viewModel = second as HelpViewModel
                // The support link comes from a string resource and is opened before
                // SupportLinkPressedEvent is tracked. Modes 9 and 17 do the same and differ only
                // in the view model type and the extras object.
                val link = context.getString(R.string.contact_us_link)
                LinkOpener.openLink(context, link)
                trackEvent(viewModel.analytics, SupportLinkPressedEvent, EventExtras(23))
                Unit
            }
            3 -> {
                val onPointClick = second as ((Any?) -> Any?)?
                val point = first as ChartPoint
                // The callback is optional; when it is present it gets the point's value, not the
                // ChartPoint itself.
                if (onPointClick != null) {
                    onPointClick(point.value)
                }
                Unit
            }
            4 -> {
                val viewModel = first as CloseableScreenViewModel
                val onCloseClick = second as () -> Any?
                logEvent(viewModel.analytics, CloseClickedEvent)
                // The close event is logged before onCloseClick runs, so it is recorded even if
                // the callback navigates away or throws.
                onCloseClick()
                Unit
            }
            5 -> {
                val viewModel = first as NavigationViewModel
                val navigationModel = second as NavigationModel
                // NavigateJob runs as the coroutine body in viewModelScope, so it is cancelled
                // along with the view model.
                viewModel.viewModelScope.launch(
                    block = NavigateJob(viewModel, navigationModel, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            6 -> {
                val viewModel = first as WelcomeViewModel
                val navigateToRegistration = second as () -> Any?
                logEvent(viewModel.analytics, RegistrationPressedEvent)
                navigateToRegistration()
                Unit
            }
            7 -> {
                val viewModel = first as RecipeViewModel
                val isFeedbackDialogVisible = second as MutableState<Boolean>
                isFeedbackDialogVisible.value = true
                trackEvent(viewModel.analytics, ReportButtonPressedEvent, EventExtras(26))
                Unit
            }
            8 -> {
                val viewModel = first as RecipeViewModel
                val recipeId = second as String
                viewModel.openRecipe(recipeId)
                Unit
            }
            9 -> {
                val context = first as Context
                val viewModel = second as RecipeViewModel
                val link = context.getString(R.string.contact_us_link)
                LinkOpener.openLink(context, link)
                trackEvent(viewModel.analytics, SupportLinkPressedEvent, EventExtras(27))
                Unit
            }
            10 -> {
                val viewModel = first as EmailViewModel
                val email = second as String
                viewModel.submitEmail(email)
                Unit
            }
            11 -> {
                val viewModel = first as RegistrationViewModel
                val registrationError = second as State<*>
                // The model is read from the State passed in, not from viewModel.errorState, and
                // it is taken before errorState is overwritten below.
                val model = registrationError.value as RegistrationError
                val errorState = viewModel.errorState
                val isLoading = (errorState.value as RegistrationError).isLoading()
                // Clears the shown error by publishing NoError with the loading flag of the
                // current error value, so a request in progress stays marked as loading.
                errorState.publish(NoError(isLoading))
                if (model is RetryableError) {
                    if (model.isAsync) {
                        // An async retry is launched only when the view model is not busy. A tap
                        // while it is busy therefore starts no second RetryRegistrationJob and
                        // only clears the error.
                        if (!viewModel.isBusy()) {
                            viewModel.viewModelScope.launch(
                                block = RetryRegistrationJob(viewModel, model, null) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                    } else {
                        // A retryable error that is not async is retried directly with its kind
                        // and payload.
                        viewModel.retry(model.kind, model.payload)
                    }
                } else if (model is MessageError) {
                    viewModel.showError(model.message)
                } else if (model is ActionError) {
                    model.action.invoke()
                }
                // Errors of any other type are only cleared.
                Unit
            }
            12 -> {
                val onExpandClick = second as (Any?) -> Any?
                val categoryItem = first as CategoryItem
                onExpandClick(categoryItem)
                Unit
            }
            13 -> {
                val activeRestCardPressed = first as (Any?, Any?) -> Any?
                val activeRest = second as ActiveRest
                activeRestCardPressed(activeRest.id, WorkoutCardSource.TodayWorkoutCard)
                Unit
            }
            14 -> {
                val updateCycleButtonPressed = second as (Any?) -> Any?
                val navigateToCalendar = first as () -> Any?
                updateCycleButtonPressed(CycleUpdateSource.Widget)
                // The cycle update is reported with the Widget source before the calendar opens.
                navigateToCalendar()
                Unit
            }
            15 -> {
                // This mode returns a list, not Unit. The list in first is the fallback, and it is
                // replaced below when the plan model has items.
                var items: List<*> = first as List<*>
                val updatePlanModel = second as State<*>
                val planItems = (updatePlanModel.value as UpdatePlanModel).items
                // With items null, a first list [a, b] is returned as it is. With items [p1, p2],
                // the result is [toItemModel(p1), toItemModel(p2)] and first is dropped.
                if (planItems != null) {
                    items = (planItems as List<PlanItem>).map { toItemModel(it) }
                }
                items
            }
            16 -> {
                val viewModel = first as WorkoutDescriptionViewModel
                val playerNavArgs = second as PlayerNavArgs
                // The PlayerNavArgs travel in the bundle under the key navigation_model.
                val bundle = bundleOf("navigation_model" to playerNavArgs)
                viewModel.navigator.navigate("player", bundle, "workout_description", true)
                Unit
            }
            17 -> {
                val context = first as Context
                val viewModel = second as WorkoutDescriptionViewModel
                val link = context.getString(R.string.contact_us_link)
                LinkOpener.openLink(context, link)
                trackEvent(viewModel.analytics, SupportLinkPressedEvent, WorkoutExtras(5))
                Unit
            }
            18 -> {
                val viewModel = first as HomeViewModel
                val belreBexPreferences = second as BelreBexPreferences
                viewModel.selectTab(WorkoutTab.FocusWorkouts)
                val focusAreas = belreBexPreferences.focusAreas
                // More than one focus area gives active, and one or none gives inactive. For
                // example, 2 areas is active and 1 is inactive.
                val state = if (focusAreas.size > 1) {
                    "active"
                } else {
                    "inactive"
                }
                trackEvent(viewModel.analytics, FocusWorkoutsClicked.focusWorkoutsClicked, StateExtras(state, 9))
                Unit
            }
            19 -> {
                val viewModel = first as CongratsViewModel
                val workoutId = second as String
                // The state is CongratsLoading before CongratsLoadJob starts running.
                viewModel.state.publish(CongratsLoading)
                viewModel.viewModelScope.launch(
                    block = CongratsLoadJob(viewModel, workoutId, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            20 -> {
                // The job runs in the scope passed in as first, not in a view-model scope, so its
                // lifetime is that of the caller's scope.
                val coroutineScope = first as CoroutineScope
                val nextAction = second as (Any?) -> Any?
                coroutineScope.launch(
                    block = NextActionJob(nextAction, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            21 -> {
                // Modes 21 to 23 only build a log message string and return it. The push token
                // itself never appears: null or empty prints <empty> and anything else prints
                // <redacted>, while the user id is included.
                val state = first as PushTokenState
                val pushToken = second as String?
                "Send push token new state. userId: ${state.userId}, pushToken: " +
                    if (pushToken.isNullOrEmpty()) "<empty>" else "<redacted>"
            }
            22 -> {
                val event = first as TrackedEvent
                // The extras map is rendered with its toString.
                val extras = second as Map<*, *>
                "Track event: " + event.name + ": " + extras
            }
            23 -> {
                val userProperty = first as UserProperty
                // A null value throws at this cast to Any.
                val value = second as Any
                "Set user property: " + userProperty.key + ": " + value
            }
            24 -> {
                val controller = first as IntercomController
                val listener = second as UnreadConversationCountListener
                controller.intercomService as IntercomService
                // The listener is removed directly from the global Intercom client.
                Intercom.client().removeUnreadConversationCountListener(listener)
                Unit
            }
            25 -> {
                val textFieldValue = first as EditorValue
                val textFieldValueState = second as MutableState<EditorValue>
                // The state is written when the selection differs, or when the selection matches
                // but the composition differs. When both match, the stored value is left as it is.
                if (textFieldValue.selection == (textFieldValueState.value as EditorValue).selection) {
                    val composition = (textFieldValueState.value as EditorValue).composition
                    if (textFieldValue.composition != composition) {
                        textFieldValueState.value = textFieldValue
                    }
                } else {
                    textFieldValueState.value = textFieldValue
                }
                Unit
            }
            26 -> {
                val timerState = first as TimerState
                val state = second as TimerScreenState
                val isRunning = timerState.isRunning
                val stopped = false
                // One false value clears both the timer's isRunning flag and the screen's isActive
                // flag.
                isRunning.value = stopped
                state.isActive.value = stopped
                Unit
            }
            27 -> {
                val onPrevious = first as () -> Any?
                val state = second as TimerScreenState
                // onPrevious runs before the index changes.
                onPrevious()
                val previousIndex = state.currentIndex.intValue - 1
                // The index is clamped at 0: index 3 becomes 2, and index 0 stays 0.
                val index = if (previousIndex < 0) 0 else previousIndex
                state.currentIndex.intValue = index
                state.progress.floatValue = 0.0f
                // A new Any() never equals the previous key, so anything keyed on resetKey sees a
                // change even when the index stayed at 0.
                state.resetKey.value = Any()
                Unit
            }
            28 -> {
                // onClick runs only when strictly more than intervalMs has passed, measured with
                // elapsedRealtime, which counts from boot and ignores wall-clock changes. For
                // example, with interval 500 and the last click at 1000, a tap at 1500 gives a
                // difference of 500 and is dropped, while a tap at 1501 runs.
                val clickThrottler = first as ClickThrottler
                val onClick = second as () -> Any?
                if (SystemClock.elapsedRealtime() - clickThrottler.lastClickTime > clickThrottler.intervalMs) {
                    onClick()
                    // The time is taken after onClick returns, so the next window starts when the
                    // click has finished. If onClick throws, lastClickTime is not updated.
                    clickThrottler.lastClickTime = SystemClock.elapsedRealtime()
                }
                Unit
            }
            else -> {
                // Every mode not matched above lands here, negative ones included. A null selected
                // product means no callback.
                val selectedProduct = first as State<*>
                val callbackProvider = second as CallbackProvider
                val product = selectedProduct.value as PaywallProduct?
                if (product != null) {
                    callbackProvider.onProductSelected.invoke(product)
                }
                Unit
            }
        }
    }
}
