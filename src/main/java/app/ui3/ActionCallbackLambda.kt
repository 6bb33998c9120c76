package app.ui3

import android.content.Context
import calendar.MonthViewModel
import common.CommonUi
import common.EventLogging
import composables.CalendarComposablesKt
import congrats.ClaimRewardBlock
import app.workout.congrats.CongratsViewModel
import app.workout.congrats.Q4ScreenState
import congrats.ShowCongratsBlock
import app.content.empty.CoroutineBuilders
import dates.Duration
import app.analytics.events.ReportButtonPressedEvent
import app.analytics.events.WorkoutCompletedInfoClosed
import eventtypes.WorkoutIdEventType
import focus.FocusManager
import launcher.GoogleSignInClient
import login.LoginViewModel
import loginscreen.LoginScreenViewModel
import app.auth.password.PasswordViewModel
import app.zenralor.ZenraLorViewModel
import app.picker.WheelState
import playback.ExoPlayerImpl
import result.GoogleSignInHelper
import runtime.ItemCount
import runtime.MutableState
import runtime.StateHolderRef
import scope.CoroutineScope
import screens.ScreenHelpers
import signin.OneTapClient
import text.TextValueModel
import video.PlayerState
import video.PlayerWrapper
import app.workout.WorkoutIdEventMapper
import app.workout.WorkoutPlayViewModel

// Click and side-effect callback: caseIndex selects which captured action runs.
class ActionCallbackLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    /**
     * Every branch except the last returns Unit; the last returns a Boolean, so callers must cast
     * the result for that case.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val calendarState = captured0 as MonthViewModel
                val scrollHeight = captured1 as StateHolderRef
                val months = captured2 as List<*>
                val heightOfMonths = captured3 as Map<*, *>
                val selection = calendarState.selectionRange
                // Both dates come from the same selection; a null selection clears start and end
                // together rather than keeping the old values.
                calendarState.startDate.value = selection?.startValue() as Duration?
                calendarState.endDate.value = selection?.endValue() as Duration?
                val scrolledDays = CalendarComposablesKt.scrollHeightFor(months, calendarState.getStartDate(), heightOfMonths)
                (scrollHeight as ItemCount).setCount(scrolledDays)
                // The scroll height is computed from the start date after it is written above, so
                // the two steps cannot be swapped.
                Unit
            }
            1 -> {
                val phrase = captured0 as TextValueModel?
                val vm = captured1 as ZenraLorViewModel
                val context = captured2 as Context
                val token = captured3 as String
                // The text model is released before the token check, and only when it was
                // captured; a null model skips straight to validation.
                phrase?.dispose()
                vm.validateToken(context, token)
                Unit
            }
            2 -> {
                val phrase = captured0 as TextValueModel?
                val vm = captured1 as PasswordViewModel
                val context = captured2 as Context
                val email = captured3 as String
                // Disposal happens first, so the field is released even if onContinue throws.
                phrase?.dispose()
                vm.onContinue(context, email)
                Unit
            }
            3 -> {
                val oneTapClient = captured0 as OneTapClient
                val googleClientId = captured1 as String
                val googleSignIn = captured2 as GoogleSignInClient
                val profilePicture = captured3 as LoginViewModel?
                CalendarComposablesKt.oneTapSignIn(oneTapClient, googleClientId, googleSignIn, profilePicture)
                Unit
            }
            4 -> {
                val focusManager = captured0 as FocusManager
                val textValueModel = captured1 as TextValueModel?
                val vm = captured2 as LoginViewModel
                val email = captured3 as MutableState<*>
                // Focus is cleared and the text model disposed before checkEmail, so the email
                // value is read only after editing stops.
                FocusManager.clearFocus(focusManager)
                textValueModel?.dispose()
                // The cast requires a non-null String in the state; any other value throws before
                // checkEmail runs.
                vm.checkEmail(email.value as String)
                Unit
            }
            5 -> {
                val oneTapClient = captured0 as OneTapClient
                val clientId = captured1 as String
                val googleSignIn = captured2 as GoogleSignInHelper
                val viewModel = captured3 as LoginViewModel
                CalendarComposablesKt.oneTapSignIn(oneTapClient, clientId, googleSignIn, viewModel)
                Unit
            }
            6 -> {
                val loginScreenViewModel = captured0 as LoginScreenViewModel
                val context = captured1 as Context
                val email = captured2 as String
                val password = captured3 as MutableState<*>
                // The password is read from the state at click time, not when the lambda was
                // built, so it holds the latest input.
                loginScreenViewModel.login(context, email, password.value as String)
                Unit
            }
            7 -> {
                val isControlsVisible = captured0 as MutableState<*>
                val playerState = captured1 as PlayerState
                val isVideoProcessed = captured2 as MutableState<*>
                val isVideoLoading = captured3 as MutableState<*>
                // Controls are shown only when the video is neither processed nor loading and
                // controls are flagged visible; all three states must hold Booleans.
                if (!(isVideoProcessed.value as Boolean) && !(isVideoLoading.value as Boolean) && (isControlsVisible.value as Boolean)) {
                    ((playerState as PlayerWrapper).player as ExoPlayerImpl).setControllerVisible(true)
                }
                Unit
            }
            8 -> {
                val player = captured0 as PlayerState
                val account = captured1 as WorkoutPlayViewModel
                val isRotationEnable = captured2 as MutableState<Boolean>
                val isFeedbackDialogVisible = captured3 as MutableState<Boolean>
                ((player as PlayerWrapper).player as ExoPlayerImpl).setControllerVisible(false)
                isRotationEnable.value = false
                isFeedbackDialogVisible.value = true
                // The provider returns null, so the event is logged with no extra properties.
                EventLogging.logEvent(account.analytics, ReportButtonPressedEvent.INSTANCE) { caller -> null }
                Unit
            }
            9 -> {
                val oneTapClient = captured0 as OneTapClient
                val googleClientId = captured1 as String
                val googleSignIn = captured2 as GoogleSignInClient
                // Uses the LoginViewModel from the auth package, not the one imported from login,
                // and may be null.
                val signInModel = captured3 as auth.LoginViewModel?
                ScreenHelpers.sendMessage(oneTapClient, googleClientId, googleSignIn, signInModel)
                Unit
            }
            10 -> {
                val focusManager = captured0 as FocusManager
                val emailTextFormField = captured1 as TextValueModel?
                val viewModel = captured2 as auth.LoginViewModel
                val email = captured3 as MutableState<*>
                FocusManager.clearFocus(focusManager)
                emailTextFormField?.dispose()
                viewModel.checkEmail(email.value as String)
                Unit
            }
            11 -> {
                val oneTapClient = captured0 as OneTapClient
                val clientId = captured1 as String
                val googleSignIn = captured2 as GoogleSignInHelper
                val viewModel = captured3 as auth.LoginViewModel
                ScreenHelpers.sendMessage(oneTapClient, clientId, googleSignIn, viewModel)
                Unit
            }
            12 -> {
                val viewModel = captured0 as CongratsViewModel
                val workoutId = captured1 as String
                val previousScreen = captured2 as String?
                val onClose = captured3 as () -> Unit
                val eventType = WorkoutIdEventType.INSTANCE
                // The third argument is passed to the mapper constructor unchanged.
                val provider = WorkoutIdEventMapper(workoutId, previousScreen, 2)
                val analytics = viewModel.analytics
                // The workout event is logged, then the close event is sent, and only after both
                // does onClose run.
                EventLogging.logEvent(analytics, eventType, provider)
                CommonUi.sendEvent(analytics, WorkoutCompletedInfoClosed.INSTANCE)
                onClose()
                Unit
            }
            13 -> {
                val onClaimClick = captured0 as () -> Unit
                val coroutineScope = captured1 as CoroutineScope
                val showClaim = captured2 as MutableState<Boolean>
                val nextAction = captured3 as (String) -> Unit
                // The claim view is hidden and onClaimClick called before the coroutine starts, so
                // both happen even if the launched block never completes.
                showClaim.value = false
                onClaimClick()
                // The two nulls and 3 are passed straight to CoroutineBuilders.launch, with
                // ClaimRewardBlock as the body that receives nextAction.
                CoroutineBuilders.launch(coroutineScope, null, null, ClaimRewardBlock(nextAction, null), 3)
                Unit
            }
            14 -> {
                val fileUri = captured0 as Q4ScreenState
                val coroutineScope = captured1 as CoroutineScope
                val onDoneClick = captured2 as () -> Unit
                val nextAction = captured3 as (String) -> Unit
                // When the Q4 state is true, the congrats block is launched and onDoneClick is
                // skipped; otherwise only onDoneClick runs.
                if (fileUri.showQ4State.state.value as Boolean) {
                    CoroutineBuilders.launch(coroutineScope, null, null, ShowCongratsBlock(nextAction, null), 3)
                } else {
                    onDoneClick()
                }
                Unit
            }
            else -> {
                val wheelState1 = captured0 as WheelState
                val wheelState2 = captured1 as WheelState
                val wheelState3 = captured2 as WheelState
                val wheelState4 = captured3 as WheelState
                // Short-circuits: returns true as soon as any wheel is scrollable and false only
                // when none of the four are.
                wheelState1.isScrollable() || wheelState2.isScrollable() || wheelState3.isScrollable() || wheelState4.isScrollable()
            }
        }
    }
}
