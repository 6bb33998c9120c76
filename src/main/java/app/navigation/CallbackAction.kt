/*
 * Packs a case number and three untyped captured values into one no-argument function object, so a
 * single class can serve as the click or result handler for many screens, from home, login and
 * onboarding to player, calendar and workout. All three constructors fill the same four fields and
 * differ only in parameter order and declared types; the fields are never reassigned afterwards.
 * On each call, the case number picks a branch that casts the captures back to the types that
 * branch expects, then drives view models, navigation, analytics or Compose state. Most branches
 * return Unit; branch 6 returns a list of workout types and the fallback branch returns a
 * MonthViewModel. The caller must pair each case number with captures of the matching types in the
 * matching slots, since a mismatch only shows up when the object is invoked.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.analytics.events.AvatarPressedEvent
import app.analytics.events.CurrentPhaseSectionShownEvent
import app.analytics.events.OrientationChangeSource
import app.analytics.events.ProfileShownEvent
import app.analytics.events.ScreenAction
import app.analytics.events.SupportLinkPressedEvent
import app.analytics.events.TodaySectionShownEvent
import app.analytics.events.WorkoutCardEvent
import app.analytics.events.WorkoutOpenOrigin
import app.auth.password.PasswordViewModel
import app.chat.NavSource
import app.comment.CommentViewModel
import app.common.handleOneTapResult
import app.common.toPlaybackPosition
import app.connectivity2.ConnectionState
import app.connectivity2.EmailNeeded
import app.connectivity2.Failed
import app.connectivity2.UserExists
import app.cycle.CyclePhase
import util.toPlayerNavArgs as createPlayerScreenNavArgsWrapper
import settings.ActionBar.currentLanguage as currentLocale
import app.sylalio.android.R
import app.home.HomeBottomNavItems
import app.home.HomeViewModel
import app.links.sendFeedbackEmail
import locale.toLocale as toJavaLocale
import app.login2.SignUpViewModel
import app.login2.LoginViewModel as LoginViewModel2
import app.login3.LoginViewModel
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.zenralor.ZenraLorViewModel
import plan.PlanTypeModel
import app.playback.PlayerState
import app.player.LeavingWorkoutView
import app.player.state.FeedbackOption
import app.player.state.SeekAction
import app.profile.tracking.DalbeLioViewModel
import app.purchase.PurchaseFlow
import app.onboarding5.QuizViewModel
import app.signin.handleGoogleSignInResult
import app.subscription.WorkoutOpenSource
import app.widgets.WidgetSource
import app.workout.completed.ShowCompletedResponse
import app.workout.completed.showCompletedAndContinue
import app.parcel3.WorkoutDescriptionNavigationModel
import app.parcel3.WorkoutEquipmentModel
import app.workout5.Workout
import app.workoutnav.createNavArgs
import app.workout.WorkoutPlayViewModel
import calendar.CalendarState
import calendar.MonthViewModel
import consultation.product.ConsultationContent
import consultation.product.ConsultationContentState
import events.dispatch.AdditionalQuestionsViewModel
import java.time.temporal.WeekFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.api.Profile
import profile.api.UpdateProfileModel

/**
 * Runs one of several screen callbacks, chosen by [caseIndex], on the captured values.
 */
class CallbackAction : () -> Any? {
    /**
     * Selects the branch of invoke: 0 to 28 each have their own branch, and any other value,
     * negatives included, falls through to the date-range branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * No capture has a fixed meaning; each branch decides which object sits in which slot, so the
     * same field holds a view model in one case and a lambda or Compose state in another.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val thirdCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(caseIndex: Int, firstCapture: Any?, thirdCapture: Any?, secondCapture: String?) {
        // This overload takes the third capture before the second and declares the second as
        // String?, which fits branches such as 0, 1 and 5 that read it as a string.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * Takes the captures in first, second, third order with the case number last, and keeps all
     * three as Any?.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * The second parameter is stored as the first capture. Because it is typed HomeViewModel?,
     * this overload is more specific than the one above, so any call whose second argument is
     * statically a HomeViewModel resolves here and stores that argument in firstCapture.
     */
    constructor(secondCapture: Any?, firstCapture: HomeViewModel?, thirdCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Every branch casts its captures before acting, so a capture of the wrong type, or null where
     * a non-null type is expected, throws before that branch has any side effect.
     */
    override fun invoke(): Any? {
        when(caseIndex) {
            // Opens the AI chat with the given first message, tagged as coming from onboarding,
            // then removes the top entry from the back stack.
            0 -> {
                val homeViewModel = firstCapture as HomeViewModel
                val consultationInitialMessage = secondCapture as String
                val navController = thirdCapture as NavController
                homeViewModel.openAiChat(consultationInitialMessage, NavSource.Onboarding)
                navController.popBackStack()
            }
            1 -> {
                val zenraLorViewModel = firstCapture as ZenraLorViewModel
                val context = thirdCapture as Context
                val token = secondCapture as String
                // The validation result is not read here; whatever follows from it is handled
                // inside the view model.
                zenraLorViewModel.validateToken(context, token)
            }
            2 -> {
                val onboardingViewModel = firstCapture as OnboardingViewModel
                val context = secondCapture as Context
                val navBackDispatcher = thirdCapture as OnBackPressedDispatcherOwner?
                if (!onboardingViewModel.goBack(context)) {
                    // The view model gets the first chance to handle back; only when goBack
                    // returns false does the press reach the platform dispatcher, and it is
                    // dropped if the owner is null.
                    navBackDispatcher?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            // Same fallback pattern as case 2, with the additional-questions view model deciding
            // first.
            3 -> {
                val additionalQuestionsViewModel = firstCapture as AdditionalQuestionsViewModel
                val context = secondCapture as Context
                val navBackDispatcher = thirdCapture as OnBackPressedDispatcherOwner?
                if (!additionalQuestionsViewModel.goBack(context)) {
                    navBackDispatcher?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            4 -> {
                val activity = firstCapture as Activity?
                val purchaseFlow = secondCapture as PurchaseFlow
                val state = thirdCapture as ConsultationContentState
                // With no activity nothing happens. The state must already be ConsultationContent,
                // because it is cast before its product is read, and the last argument to
                // startPurchase is fixed at true.
                if (activity != null) {
                    purchaseFlow.startPurchase(activity, (state as ConsultationContent).product, true)
                }
            }
            5 -> {
                val passwordViewModel = firstCapture as PasswordViewModel
                val context = thirdCapture as Context
                val email = secondCapture as String
                passwordViewModel.onContinue(context, email)
            }
            6 -> {
                val updatePlanModel = firstCapture as State<*>
                val workoutTypes = secondCapture as State<*>
                val profile = thirdCapture as State<*>
                // Each type in the pending update model is mapped to its loaded PlanTypeModel, and
                // types with no match are dropped. If that yields nothing, the profile's
                // belreBexPreferences types are used, then an empty list. For example, update [A,
                // C] against loaded [A, B] gives [model A], while update [C] or no update types
                // falls back to the profile.
                val workoutTypesSelected = (updatePlanModel.value as UpdateProfileModel)
                    .workoutTypes
                    ?.mapNotNull { type ->
                        (workoutTypes.value as List<PlanTypeModel>).firstOrNull {
                            // Matching is by equality with the type field, and firstOrNull keeps
                            // only the first entry if the loaded list repeats a type.
                            it.type == type
                        }
                    }?.takeIf { it.isNotEmpty() }
                    ?: (profile.value as Profile?)
                        ?.belreBexPreferences
                        ?.workoutTypes
                    ?: emptyList()
                // This branch returns its list directly instead of the trailing Unit.
                return workoutTypesSelected
            }
            7 -> {
                val viewModel = firstCapture as HomeViewModel
                val navigateToProfile = secondCapture as () -> Unit
                val currentPage = thirdCapture as MutableIntState
                // The tab index is read once, so both events report the same tab. It indexes
                // HomeBottomNavItems.entries directly, so it must lie between 0 and the entry
                // count minus one.
                val currentPageIndex = currentPage.intValue
                viewModel.analytics.track(ProfileShownEvent) {
                    ScreenAction(tabScreenName = HomeBottomNavItems.entries[currentPageIndex].analyticScreenName)
                }
                viewModel.analytics.track(AvatarPressedEvent) {
                    ScreenAction(tabScreenName = HomeBottomNavItems.entries[currentPageIndex].analyticScreenName)
                }
                // Navigation to the profile happens only after both track calls have returned.
                navigateToProfile()
            }
            8 -> {
                val viewModel = firstCapture as HomeViewModel
                val homeNavController = thirdCapture as NavHostController
                val navigationEvent = secondCapture as NavigationEvent
                // Only the today and phase section routes emit an event, both attributed to the
                // Today tab; any other route only navigates.
                if(navigationEvent.route == "today_section") {
                    viewModel.analytics.track(TodaySectionShownEvent) { ScreenAction(
                        tabScreenName = HomeBottomNavItems.Today.analyticScreenName
                    )
                    }
                }else if (navigationEvent.route == "phase_section"){
                    viewModel.analytics.track(CurrentPhaseSectionShownEvent) { ScreenAction(
                        tabScreenName = HomeBottomNavItems.Today.analyticScreenName)
                    }
                }
                // Tab-style navigation. Popping to the start destination with saveState keeps the
                // popped screens' state, launchSingleTop avoids stacking a second copy of the
                // target, and restoreState brings back whatever was saved for it, so each tab
                // keeps its own history.
                homeNavController.navigate(navigationEvent.route) {
                    popUpTo(homeNavController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            9 -> {
                val viewModel = firstCapture as HomeViewModel
                val context = secondCapture as Context
                val currentPage = thirdCapture as MutableIntState
                // The contact link comes from string resources, and the email is started before
                // the support event is logged for the current tab.
                context.sendFeedbackEmail(
                    context.getString(R.string.contact_us_link)
                )
                val currentPageIndex = currentPage.intValue
                viewModel.analytics.track(SupportLinkPressedEvent) {
                    ScreenAction(
                        tabScreenName = HomeBottomNavItems.entries[currentPageIndex].analyticScreenName
                    )
                }
            }
            // Unlike case 0, the navigation source comes from the caller and the back stack is
            // left untouched.
            10 -> {
                val viewModel = firstCapture as HomeViewModel
                val consultationInitialMessage = secondCapture as String
                val navSource = thirdCapture as NavSource
                viewModel.openAiChat(consultationInitialMessage, navSource)
            }
            // The result intent may be null and is passed through as is; case 24 does the same
            // with the login2 view model and handleGoogleSignInResult.
            11 -> {
                val oneTapClient = firstCapture as com.google.android.gms.auth.api.identity.SignInClient
                val data = secondCapture as Intent?
                val viewModel = thirdCapture as LoginViewModel
                oneTapClient.handleOneTapResult(data, viewModel)
            }
            12 -> {
                // As in case 2, the view model handles back first, and the supplied lambda runs
                // only when goBack returns false.
                val viewModel = firstCapture as QuizViewModel
                val context = secondCapture as Context
                val navigateBack = thirdCapture as () -> Unit
                if (!viewModel.goBack(context)) {
                    navigateBack()
                }
            }
            13 -> {
                // The calendar's current date is delivered as the selection before onNextClick
                // runs, so the move forward comes after the selection.
                val calendarState = firstCapture as CalendarState
                val onItemSelected = secondCapture as ((kotlinx.datetime.LocalDate) -> Unit)
                val onNextClick = thirdCapture as (() -> Unit)
                calendarState.currentDate.let{ current ->
                    onItemSelected(current)
                    onNextClick()
                }
            }
            // The captured state only gates the call: when it is null nothing happens, and
            // otherwise the separately captured phase, not the state, is passed on.
            14 -> {
                val state = firstCapture as CyclePhase?
                val onPhaseSelected = secondCapture as (CyclePhase) -> Unit
                val phase = thirdCapture as CyclePhase
                state?.let {
                    onPhaseSelected(phase)
                }
            }
            // A negative seekProgress means there is no pending seek. A value of 0 or more, such
            // as 0.5, is converted with toPlaybackPosition and sought to. The value is then reset
            // to -1 so a later release cannot repeat the seek, and RewindFinished is reported
            // either way.
            15 -> {
                val playerState = firstCapture as PlayerState
                val onRewindState = secondCapture as (SeekAction) -> Unit
                val seekProgress = thirdCapture as MutableFloatState
                if (seekProgress.floatValue >= 0f) {
                    playerState.seekTo(seekProgress.floatValue.toPlaybackPosition(playerState))
                }
                seekProgress.floatValue = -1f
                onRewindState(playermodel.RewindFinished)
            }
            // With no reason selected, the callback receives null; once a reason is picked, the
            // callback is skipped and the view switches to Thanks.
            16 -> {
                val onFeedbackButtonClick = firstCapture as (FeedbackOption?) -> Unit
                val selectedReason = secondCapture as MutableState<FeedbackOption?>
                val currentView = thirdCapture as MutableState<LeavingWorkoutView>
                if (selectedReason.value == null) {
                    onFeedbackButtonClick(null)
                } else {
                    currentView.value = LeavingWorkoutView.Thanks
                }
            }
            // Any pending hide job is cancelled before the controls are shown and a new job is
            // created, so an older job cannot hide controls that were just revealed.
            17 -> {
                val createHideJob = firstCapture as () -> Unit
                val hideControlsJob = secondCapture as MutableState<Job?>
                val isControlsVisible = thirdCapture as MutableState<Boolean>
                hideControlsJob.value?.cancel()
                isControlsVisible.value = true
                createHideJob()
            }
            // The tracked flag is the orientation being switched to: in portrait it reports true
            // and requests landscape. isPortrait is called twice, and both calls agree only if the
            // orientation does not change between them.
            18 -> {
                val viewModel = firstCapture as WorkoutPlayViewModel
                val isPortrait = secondCapture as () -> Boolean
                val setOrientation = thirdCapture as (Int) -> Unit
                viewModel.trackOrientationChange(!isPortrait(), OrientationChangeSource.ButtonPressed)
                if (isPortrait()) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
            }
            19 -> {
                val myworkout = firstCapture as Workout
                val targetSource = secondCapture as WorkoutOpenSource
                val viewModel = thirdCapture as CommentViewModel
                // previewWorkoutId is fixed at Int.MIN_VALUE. Each body-quality score becomes 0
                // when the points object or that quality is missing. Each target muscle string
                // maps to the first WorkoutExtraModel whose apiValue equals it, or to Unknown when
                // none does.
                val navigationModel =
                    WorkoutDescriptionNavigationModel(
                        workoutId = myworkout.id,
                        previewWorkoutId = Int.MIN_VALUE,
                        workoutName = myworkout.name,
                        workoutTypeName = myworkout.type.name,
                        duration = myworkout.duration,
                        calories = myworkout.calories,
                        imageUrl = myworkout.image,
                        workoutTypeAnalyticName = myworkout.type.analyticName,
                        workoutAnalyticName = myworkout.workoutAnalyticName,
                        fitnessLevel = myworkout.fitnessLevel,
                        progressiveOverloadId = myworkout.progressiveOverloadId,
                        progressiveOverloadName = myworkout.progressiveOverloadName,
                        coordinationPoints = myworkout.bodyQualityPoints?.coordination?.value ?: 0,
                        endurancePoints = myworkout.bodyQualityPoints?.endurance?.value ?: 0,
                        flexibilityPoints = myworkout.bodyQualityPoints?.flexibility?.value ?: 0,
                        strengthPoints = myworkout.bodyQualityPoints?.strength?.value ?: 0,
                        equipment = myworkout.equipment.map { WorkoutEquipmentModel(it.type, it.name) },
                        muscleGroup = myworkout.muscleGroup,
                        targetMuscles = myworkout.targetMuscles.map { muscle -> app.model.payload.WorkoutExtraModel.entries.firstOrNull { it.apiValue == muscle } ?: app.model.payload.WorkoutExtraModel.Unknown },
                    )
                // The Button source goes straight to the player with nav args built for the
                // TodayWorkoutInQ4Details origin and a false flag; every other source opens the
                // description screen with the plain model.
                if (targetSource == WorkoutOpenSource.Button){
                    viewModel.navigationRouter.navigate(
                        "player",
                        bundleOf(
                            "navigation_model" to navigationModel.createPlayerScreenNavArgsWrapper(
                                WorkoutOpenOrigin.TodayWorkoutInQ4Details,
                                false
                            ),
                        )
                    )
                } else {
                    viewModel.navigationRouter.navigate(
                        "workout_description",
                        bundleOf("navigation_model" to navigationModel)
                    )
                }
            }
            // Both state holders are read at click time, so the callback gets the latest checkbox
            // value and text.
            20 -> {
                val onFeedbackButtonClick = firstCapture as (Boolean, String) -> Unit
                val isChecked = secondCapture as MutableState<Boolean>
                val feedback = thirdCapture as MutableState<String>
                onFeedbackButtonClick(isChecked.value, feedback.value)
            }
            // The keyboard is hidden only when a controller exists, and the email is submitted
            // either way.
            21 -> {
                val keyboardController = firstCapture as SoftwareKeyboardController?
                val viewModel = thirdCapture as SignUpViewModel
                val email = secondCapture as String
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                viewModel.submitEmail(email)
            }
            22 -> {
                val viewModel = firstCapture as LoginViewModel2
                val model = secondCapture as ConnectionState
                val userExistRegistrationModel = thirdCapture as MutableState<ConnectionState?>
                // The stored connection state is cleared first, for every outcome, including the
                // types ignored below.
                userExistRegistrationModel.value = null
                when (model) {
                    is UserExists -> {
                        // An existing user is signed in only when eligible and no load is already
                        // running, so repeated taps do not start a second attempt; the call runs
                        // in viewModelScope and is cancelled along with the view model.
                        if (model.isEligible && !viewModel.isLoading()) {
                            viewModel.viewModelScope.launch {
                                viewModel.signInExistingUser(model)
                            }
                        }
                    }

                    is EmailNeeded -> {
                        // A new account goes to create_password and an existing one with a
                        // password goes to password, each with the email embedded in the route; an
                        // existing account without a password causes no navigation.
                        if (model.isNew) {
                            viewModel.navigationRouter.navigate("create_password/${model.email}")
                        } else if (model.hasPassword) {
                            viewModel.navigationRouter.navigate("password/${model.email}")
                        }
                    }

                    is Failed -> {
                        // Failed carries its own action to run; any other ConnectionState is
                        // ignored.
                        model.action()
                    }

                    else -> {}
                }
            }
            23 -> {
                val context = firstCapture as Context
                val contactUsLink = secondCapture as String
                val viewModel = thirdCapture as LoginViewModel2
                context.sendFeedbackEmail(contactUsLink)
                // After the email is started, false is emitted on the event channel without
                // suspending.
                viewModel.eventChannel.tryEmit(false)
            }
            24 -> {
                val oneTapClient = firstCapture as com.google.android.gms.auth.api.identity.SignInClient
                val data = secondCapture as Intent?
                val viewModel = thirdCapture as LoginViewModel2
                oneTapClient.handleGoogleSignInResult(data, viewModel)
            }
            // The nav args mark the workout as opened from Today through the today-workout widget,
            // while keeping the open source the caller supplied.
            25 -> {
                val navigateToWorkout = firstCapture as (Any) -> Unit
                val workout = secondCapture as Workout
                val openWorkoutSource = thirdCapture as WorkoutOpenSource
                navigateToWorkout(
                    workout.createNavArgs(
                        openOrigin = WorkoutOpenOrigin.Today,
                        widgetSource = WidgetSource.TodayWorkoutWidget,
                        openWorkoutSource = openWorkoutSource,
                    )
                )
            }
            // The card press is reported before navigating with the Card source.
            26 -> {
                val workoutCardPressed = firstCapture as (Workout, WorkoutCardEvent) -> Unit
                val workout = secondCapture as Workout
                val navigateToWorkout = thirdCapture as (WorkoutOpenSource) -> Unit
                workoutCardPressed(workout, WorkoutCardEvent.TodayWorkoutCard)
                navigateToWorkout(WorkoutOpenSource.Card)
            }
            // Exactly one selected item confirms the training days in place; zero or several items
            // lead to the focus-workouts screen instead.
            27 -> {
                val viewModel = firstCapture as DalbeLioViewModel
                val navigateToFocusWorkouts = secondCapture as () -> Unit
                val selectedItems = thirdCapture as State<List<*>>
                if (selectedItems.value.size == 1) {
                    viewModel.onTrainingDaysConfirmed()
                } else {
                    navigateToFocusWorkouts()
                }
            }
            // The not-shown state is set right away, before the launched coroutine runs
            // showCompletedAndContinue in the caller's scope, where it is cancelled with that
            // scope.
            28 -> {
                val coroutineScope = firstCapture as CoroutineScope
                val showCompleted = secondCapture as MutableState<ShowCompletedResponse?>
                val nextAction = thirdCapture as Function1<*, *>
                showCompleted.value = app.workout.congrats.NotShownState.instance
                coroutineScope.launch {
                    showCompletedAndContinue(nextAction)
                }
            }
            else -> {
                // Both ranges are reassigned in place when reversed. The visible range is null
                // when there is no selection or no overlap. Example: active 10..20 with selection
                // 25..15 becomes 15..25, which clips to 15..20; a selection of 21..25 gives null.
                var selectedRange = firstCapture as ClosedRange<kotlinx.datetime.LocalDate>?
                var activeDateRange = secondCapture as ClosedRange<kotlinx.datetime.LocalDate>
                val currentDate = thirdCapture as kotlinx.datetime.LocalDate
                // The first weekday is whatever WeekFields defines for the app's current locale,
                // not the device default.
                val firstDayOfWeek = WeekFields.of(currentLocale().toJavaLocale()).firstDayOfWeek
                // Put the bounds in order, then clip the selection to the active range
                if (activeDateRange.start > activeDateRange.endInclusive) {
                    activeDateRange = activeDateRange.endInclusive..activeDateRange.start
                }
                val visibleRange = if (selectedRange != null) {
                    if (selectedRange.start > selectedRange.endInclusive) {
                        selectedRange = selectedRange.endInclusive..selectedRange.start
                    }
                    // Bounds are inclusive, so ranges that only touch, such as 5..10 and 10..12,
                    // still overlap and clip to the single day 10..10.
                    if (selectedRange.endInclusive >= activeDateRange.start &&
                        selectedRange.start <= activeDateRange.endInclusive
                    ) {
                        val start = if (selectedRange.start < activeDateRange.start) activeDateRange.start else selectedRange.start
                        val end = if (selectedRange.endInclusive > activeDateRange.endInclusive) activeDateRange.endInclusive else selectedRange.endInclusive
                        start..end
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Start and end come from the clipped range and are null together when it is null;
                // the active range is passed in its normalized order.
                return MonthViewModel(
                    visibleRange?.start,
                    visibleRange?.endInclusive,
                    currentDate,
                    firstDayOfWeek,
                    calendar.ActiveDateRange(activeDateRange.start, activeDateRange.endInclusive),
                    visibleRange
                )
            }
        }
        // Every branch reaches this line except 6 and the fallback, which return earlier.
        return Unit
    }
}
