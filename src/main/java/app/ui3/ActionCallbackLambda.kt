/*
 * Dispatches one of sixteen UI actions from a single callable. invoke switches on caseIndex and
 * casts the four untyped captured slots to the types that branch expects, so each construction
 * must pair a case number with values in exactly that slot order or the casts throw when the
 * action fires. Branches 0 to 14 act on view models, Compose state, the media player or coroutine
 * scopes and return Unit. Every other index checks the picker wheels and returns a Boolean. No
 * state is kept between calls beyond the captured references themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import android.content.Context
import calendar.MonthViewModel
import common.logEvent
import composables.CalendarComposablesKt
import congrats.ClaimRewardBlock
import app.workout.congrats.CongratsViewModel
import app.workout.congrats.Q4ScreenState
import congrats.ShowCongratsBlock
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import app.analytics.events.ReportButtonPressedEvent
import app.analytics.events.WorkoutCompletedInfoClosed
import eventtypes.WorkoutIdEventType
import androidx.compose.ui.focus.FocusManager
import androidx.activity.result.ActivityResultLauncher
import app.login3.LoginViewModel
import app.login.LoginViewModel as LoginScreenViewModel
import app.auth.password.PasswordViewModel
import app.zenralor.ZenraLorViewModel
import app.picker.WheelState
import androidx.media3.exoplayer.ExoPlayer as ExoPlayerImpl
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import screens.ScreenHelpers
import com.google.android.gms.auth.api.identity.SignInClient as OneTapClient
import androidx.compose.ui.platform.SoftwareKeyboardController as TextValueModel
import app.playback.PlayerState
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
     * Branches 0 through 14 return Unit and the fallback branch returns a Boolean, which is why
     * the declared result is Any? rather than Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val calendarState = captured0 as MonthViewModel
                val scrollHeight = captured1 as MutableIntState
                val months = captured2 as List<*>
                val heightOfMonths = captured3 as Map<*, *>
                // A null selection range sets both startDate and endDate to null, so any
                // previously applied dates are cleared.
                val selection = calendarState.selectionRange
                calendarState.startDate = selection?.start
                calendarState.endDate = selection?.endInclusive
                // startDate is assigned above before this call, so the offset is computed from the
                // newly applied start rather than the old one. The result goes into the shared int
                // state that holds the calendar's scroll height.
                val scrolledDays = CalendarComposablesKt.scrollHeightFor(months, calendarState.startDate, heightOfMonths)
                scrollHeight.intValue = scrolledDays
                Unit
            }
            1 -> {
                val phrase = captured0 as TextValueModel?
                val vm = captured1 as ZenraLorViewModel
                val context = captured2 as Context
                val token = captured3 as String
                // When no keyboard controller was captured, hiding is skipped and token validation
                // still runs with the captured context and token.
                phrase?.hide()
                vm.validateToken(context, token)
                Unit
            }
            2 -> {
                val phrase = captured0 as TextValueModel?
                val vm = captured1 as PasswordViewModel
                val context = captured2 as Context
                val email = captured3 as String
                // The keyboard is hidden first and then the email captured at construction is
                // submitted. That string is fixed, so later edits to the field are not seen by
                // this callback.
                phrase?.hide()
                vm.onContinue(context, email)
                Unit
            }
            3 -> {
                val oneTapClient = captured0 as OneTapClient
                val googleClientId = captured1 as String
                val googleSignIn = captured2 as ActivityResultLauncher<IntentSenderRequest>
                // Unlike case 5, this slot may hold null, and that null is passed straight through
                // to oneTapSignIn.
                val profilePicture = captured3 as LoginViewModel?
                CalendarComposablesKt.oneTapSignIn(oneTapClient, googleClientId, googleSignIn, profilePicture)
                Unit
            }
            4 -> {
                val focusManager = captured0 as FocusManager
                val textValueModel = captured1 as TextValueModel?
                val vm = captured2 as LoginViewModel
                val email = captured3 as MutableState<*>
                // Focus is cleared and the keyboard hidden before the check. email.value is read
                // at click time and must hold a String for the cast to succeed.
                focusManager.clearFocus()
                textValueModel?.hide()
                vm.checkEmail(email.value as String)
                Unit
            }
            5 -> {
                val oneTapClient = captured0 as OneTapClient
                val clientId = captured1 as String
                val googleSignIn = captured2 as ActivityResultLauncher<IntentSenderRequest>
                val viewModel = captured3 as LoginViewModel
                CalendarComposablesKt.oneTapSignIn(oneTapClient, clientId, googleSignIn, viewModel)
                Unit
            }
            6 -> {
                // The email is a fixed captured string, while the password is read from its state
                // holder when the action runs, so the latest typed password is sent.
                val loginScreenViewModel = captured0 as LoginScreenViewModel
                val context = captured1 as Context
                val email = captured2 as String
                val password = captured3 as MutableState<*>
                loginScreenViewModel.login(context, email, password.value as String)
                Unit
            }
            7 -> {
                val isControlsVisible = captured0 as MutableState<*>
                val playerState = captured1 as PlayerState
                val isVideoProcessed = captured2 as MutableState<*>
                val isVideoLoading = captured3 as MutableState<*>
                // Playback resumes only when the controls are visible and the video is neither
                // processed nor loading. For example, visible=true, loading=false and
                // processed=false sets playWhenReady to true, and any other combination leaves the
                // player untouched. The player state must be a PlayerWrapper around an ExoPlayer
                // for the casts to succeed.
                if (!(isVideoProcessed.value as Boolean) && !(isVideoLoading.value as Boolean) && (isControlsVisible.value as Boolean)) {
                    ((playerState as PlayerWrapper).player as ExoPlayerImpl).setPlayWhenReady(true)
                }
                Unit
            }
            8 -> {
                val player = captured0 as PlayerState
                val account = captured1 as WorkoutPlayViewModel
                val isRotationEnable = captured2 as MutableState<Boolean>
                // Playback is paused, rotation is disabled and the feedback dialog is shown, in
                // that order, all before the analytics call.
                val isFeedbackDialogVisible = captured3 as MutableState<Boolean>
                ((player as PlayerWrapper).player as ExoPlayerImpl).setPlayWhenReady(false)
                isRotationEnable.value = false
                isFeedbackDialogVisible.value = true
                // The trailing lambda returns null, so the report event is logged with a payload
                // builder that supplies nothing.
                logEvent(account.analytics, ReportButtonPressedEvent) { null }
                Unit
            }
            9 -> {
                val oneTapClient = captured0 as OneTapClient
                val googleClientId = captured1 as String
                val googleSignIn = captured2 as ActivityResultLauncher<IntentSenderRequest>
                // Follows the same flow as case 3, but for the app.login2 model and through
                // ScreenHelpers.sendMessage. The model slot may be null here.
                val signInModel = captured3 as app.login2.LoginViewModel?
                ScreenHelpers.sendMessage(oneTapClient, googleClientId, googleSignIn, signInModel)
                Unit
            }
            10 -> {
                val focusManager = captured0 as FocusManager
                val emailTextFormField = captured1 as TextValueModel?
                val viewModel = captured2 as app.login2.LoginViewModel
                val email = captured3 as MutableState<*>
                // Mirrors case 4 for the app.login2 view model: clear focus, hide the keyboard if
                // one is present, then check the current email value.
                focusManager.clearFocus()
                emailTextFormField?.hide()
                viewModel.checkEmail(email.value as String)
                Unit
            }
            11 -> {
                val oneTapClient = captured0 as OneTapClient
                val clientId = captured1 as String
                val googleSignIn = captured2 as ActivityResultLauncher<IntentSenderRequest>
                // This is the non-null counterpart of case 9 and calls the same helper.
                val viewModel = captured3 as app.login2.LoginViewModel
                ScreenHelpers.sendMessage(oneTapClient, clientId, googleSignIn, viewModel)
                Unit
            }
            12 -> {
                val viewModel = captured0 as CongratsViewModel
                val workoutId = captured1 as String
                val previousScreen = captured2 as String?
                val onClose = captured3 as () -> Unit
                val eventType = WorkoutIdEventType.INSTANCE
                // The mapper is built from the workout id, the nullable previous screen and the
                // constant 2, and it serves as the provider for the workout-id event.
                val provider = WorkoutIdEventMapper(workoutId, previousScreen, 2)
                val analytics = viewModel.analytics
                logEvent(analytics, eventType, provider)
                logEvent(analytics, WorkoutCompletedInfoClosed.workoutCompletedInfoClosed)
                // Both analytics events are logged before onClose runs, so closing the screen
                // comes strictly after the logging.
                onClose()
                Unit
            }
            13 -> {
                val onClaimClick = captured0 as () -> Unit
                val coroutineScope = captured1 as CoroutineScope
                val showClaim = captured2 as MutableState<Boolean>
                val nextAction = captured3 as (String) -> Unit
                // The claim UI is hidden and onClaimClick runs synchronously. The launched block
                // then runs on the scope's own schedule, so invoke returns without waiting for it.
                showClaim.value = false
                onClaimClick()
                // ClaimRewardBlock is the launched body that receives nextAction.
                coroutineScope.launch(block = ClaimRewardBlock(nextAction, null))
                Unit
            }
            14 -> {
                val fileUri = captured0 as Q4ScreenState
                val coroutineScope = captured1 as CoroutineScope
                val onDoneClick = captured2 as () -> Unit
                val nextAction = captured3 as (String) -> Unit
                // The Q4 show flag is read at click time. If it is true, ShowCongratsBlock is
                // launched with nextAction; if it is false, onDoneClick is called directly.
                // Exactly one of the two paths runs.
                if (fileUri.showQ4State.showState.value as Boolean) {
                    coroutineScope.launch(block = ShowCongratsBlock(nextAction, null))
                } else {
                    onDoneClick()
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 14, negative values included, lands here. It returns
                // true if at least one of the four wheels is scrollable, and false only when none
                // of them are.
                val wheelState1 = captured0 as WheelState
                val wheelState2 = captured1 as WheelState
                val wheelState3 = captured2 as WheelState
                val wheelState4 = captured3 as WheelState
                wheelState1.isScrollable || wheelState2.isScrollable || wheelState3.isScrollable || wheelState4.isScrollable
            }
        }
    }
}
