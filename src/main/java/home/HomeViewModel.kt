package home

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.cycle.CyclePhase
import app.duration.HomeMealType
import app.duration.navItems
import app.quality.points.QualityPointWidgetRepository
import app.workout.diagram.ProgressSummary
import app.model.payload.PayloadDetailModel
import app.parcel3.WorkoutDescriptionNavigationModel
import androidx.core.os.bundleOf
import app.parcel.WorkoutDescriptionParcel
import app.settings.Q4SettingsReaderHolder
import model.TodayWorkout
import navigation.NavigationRouter
import io.ktor.client.plugins.ResponseException
import ki.CycleRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mealplan2.MealPlanApiClient
import ok.MealTime
import app.log.Logger
import app.belrebex.api.BelreBexApiClient
import app.serial.content.Container
import kotlinx.datetime.toKotlinLocalDate
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import state.LoadingState
import user.User
import user.UserRepository
import phase.state.CurrentPhaseHolder
import app.home.sourceTrackingCoroutine

/**
 * The home screen's own state (app.duration.HomeScreen): the signed-in user for its header, the
 * selected day and its week for the today section, the meal times of today's meal plan, the load
 * state, the bottom bar's look, the weekly cycle check, and the screen's analytics; at its start it
 * syncs the fitness plan's phases into the database (CurrentPhaseHolder).
 */
class HomeViewModel internal constructor(
    userRepository: UserRepository,
    internal val analytics: Analytics,
    private val qualityPointWidgetRepository: QualityPointWidgetRepository,
    private val fitnessPlanApi: BelreBexApiClient,
    private val mealPlanApi: MealPlanApiClient,
    cycleRepository: CycleRepository,
    private val isQ4OnboardingAlreadyShownUseCase: Q4SettingsReaderHolder,
    private val router: NavigationRouter,
    private val tryShowReviewDialogAfterCompletedQuizUseCase: app.ratereview.QuizReviewPromptUseCase,
    private val saveLaunchAppAndTryLaunchReviewUseCase: app.ratereview.LaunchReviewPromptUseCase,
    private val fetchCurrentPhaseUseCase: CurrentPhaseHolder,
    /** The coaching chat (app.home.sourceTrackingCoroutine opens it). */
    internal val intercomManager: app.support.IntercomService,
    subscribeProductAccessesUseCase: access.SubscribeProductAccessesUseCase,
) : ViewModel() {
    /** Set once this home has counted its launch for the rate-us prompt. */
    private var isBusy = false

    /**
     * The home's start (app.duration.LoadCoroutine): straight after registration it asks for the
     * finished quiz's rate-us prompt, otherwise it counts this launch for the launch prompt, once.
     */
    fun onStart(afterRegistration: Boolean) {
        if (afterRegistration) {
            viewModelScope.launch { tryShowReviewDialogAfterCompletedQuizUseCase.execute() }
        } else if (!isBusy) {
            isBusy = true
            viewModelScope.launch { saveLaunchAppAndTryLaunchReviewUseCase.execute() }
        }
    }

    val userState: StateFlow<User?> = userRepository.observeUser()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the consultations are bought: the coaching chat is theirs (app.dashboard.ConsultationsCheckCoroutine logs it out without them). */
    val hasConsultations: StateFlow<Boolean> = subscribeProductAccessesUseCase()
        .map { accesses -> accesses.any { it.productId == "Consultations" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the meal plan is bought: without it the today tab's meals open its paywall. */
    val hasMealPlan: StateFlow<Boolean> = subscribeProductAccessesUseCase()
        .map { accesses -> accesses.any { it.productId == "MealPlan" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the workout plan is bought: without it the today tab's workout opens the paywall. */
    val hasFitnessPlan: StateFlow<Boolean> = subscribeProductAccessesUseCase()
        .map { accesses -> accesses.any { it.productId == "BelreBex" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate: StateFlow<LocalDate> = _selectedDate.asStateFlow()

    private val _weekData = MutableStateFlow(weekOf(LocalDate.now()))
    /** The seven days, Monday first, of the selected day's week. */
    val weekData: StateFlow<List<LocalDate>> = _weekData.asStateFlow()

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Loading)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private val _mealPlanState = MutableStateFlow<List<HomeMealType>>(emptyList())
    /** The meal times of the selected day's meal plan; empty while the user has none. */
    val mealPlanState: StateFlow<List<HomeMealType>> = _mealPlanState.asStateFlow()

    private val _bottomBarState = MutableStateFlow(BottomBarState(Color.White))
    val bottomBarState: StateFlow<BottomBarState> = _bottomBarState.asStateFlow()

    private val _weeklyCycle = MutableStateFlow<CyclePhase?>(null)
    /** This week's cycle phase as the cycle store tells it; null while it tells none. */
    val weeklyCycle: StateFlow<CyclePhase?> = _weeklyCycle.asStateFlow()

    private val _cycleDetails = MutableStateFlow<CyclePhase?>(null)
    /** The phase the user last confirmed for this week. */
    val cycleDetails: StateFlow<CyclePhase?> = _cycleDetails.asStateFlow()

    private val _qualityWidget = MutableStateFlow<ProgressSummary?>(null)
    /** The 4Q widget: the plan's earned and possible quality points and today's workout's. */
    val qualityWidget: StateFlow<ProgressSummary?> = _qualityWidget.asStateFlow()

    private val _todayInfo = MutableStateFlow<Container?>(null)
    /** The selected day of the user's fitness plan: its workout or active rest. */
    val todayInfo: StateFlow<Container?> = _todayInfo.asStateFlow()

    init {
        loadQualityWidget()
        loadDay(LocalDate.now())
        viewModelScope.launch {
            try {
                fetchCurrentPhaseUseCase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "fitness plan phases not synced" }
            }
        }
        viewModelScope.launch {
            try {
                cycleRepository.observeCurrentCycle().collect { _weeklyCycle.value = it.phase }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "cycle not read" }
            }
        }
    }

    /** The fetch of the day last selected; a newer selection cancels it. */
    private var dayJob: Job? = null

    /**
     * Fetches [date]'s day of the fitness plan and of the meal plan; while a fetch fails, that part
     * shows nothing. A day the backend doesn't answer at all (no connection) puts up the error.
     * Unless [clear], what the day shows stays until the new values come.
     */
    private fun loadDay(date: LocalDate, clear: Boolean = true) {
        dayJob?.cancel()
        dayJob = viewModelScope.launch {
            if (clear) {
                _todayInfo.value = null
                _mealPlanState.value = emptyList()
                _loadingState.value = LoadingState.Loading
            }
            try {
                _todayInfo.value = fitnessPlanApi.fetchBelreBex(date.toKotlinLocalDate())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "plan day $date not loaded" }
                if (e !is ResponseException) _loadingState.value = LoadingState.Error(e.message)
            }
            try {
                _mealPlanState.value = mealPlanApi.fetchMealPlanDay(date.toKotlinLocalDate()).meals.map {
                    HomeMealType(MealTime.valueOf(it.mealTime.name), it.recipe.id, it.recipe.name)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "meal plan day $date not loaded" }
            }
        }
    }

    /** The chat's state: after the chat failed to open, its retry (app.connectivity.ActionState); null before. */
    val screenState = MutableStateFlow<app.connectivity.ConnectivityState?>(null)

    /**
     * Opens the coaching chat with [consultationInitialMessage] as a new conversation's first
     * message (app.sylalio.setup.DispatchLambda's case 8, from the today tab's consultations banner).
     */
    fun startConsultation(consultationInitialMessage: String, source: app.consultation.ConsultationSource) {
        screenState.value = null
        viewModelScope.launch { sourceTrackingCoroutine(consultationInitialMessage, source) }
    }

    /**
     * The bottom bar's Chat: the coaching chat, with [coachingHiMessage] as a new conversation's
     * first message, once the consultations are bought; until then their paywall, as the today
     * tab's consultation card opens it.
     */
    fun openChat(coachingHiMessage: String) {
        if (hasConsultations.value) {
            startConsultation(coachingHiMessage, app.consultation.ConsultationSource.Activated)
        } else {
            router.navigate("consultation_paywall", null)
        }
    }

    /** Opens [workout], the selected day's workout, in its description. */
    fun openWorkout(workout: PayloadDetailModel) {
        val points = workout.detailMeta
        @Suppress("UNCHECKED_CAST")
        open(
            WorkoutDescriptionNavigationModel(
                workout.detailId, Int.MIN_VALUE, workout.detailTitle, workout.detailUrl,
                "${workout.detailStart} min", "${workout.detailEnd} kcal", workout.detailLabel,
                workout.detailUrl, workout.detailSubtitle, app.workout5.FitnessLevel.entries[workout.detailOwner.ordinal], workout.detailNote, workout.detailExtra,
                points.width, points.margin, points.height, points.depth, emptyList(), null,
                workout.detailLinks as List<app.model.payload.WorkoutExtraModel>,
            ),
        )
    }

    /** Until the 4Q onboarding has been shown, a workout opens through it, then in its description. */
    private fun open(model: WorkoutDescriptionNavigationModel) {
        if (isQ4OnboardingAlreadyShownUseCase()) {
            router.navigate("workout_description", bundleOf("navigation_model" to model))
        } else {
            router.navigate("q4_onboarding", bundleOf("navigation_model" to WorkoutDescriptionParcel(TodayWorkout, model)))
        }
    }

    /** The Phase tab's Update cycle button opens the cycle update screen (the main graph's "cycle_start"). */
    fun onUpdateCycleButtonPressed() {
        analytics.track(app.analytics.events.CycleUpdateButtonPressed.cycleUpdateButtonPressed)
        router.navigate("cycle_start", null)
    }

    /** The today tab's cycle widget opens the cycle update screen too. */
    fun onUpdateCycleWidgetPressed() {
        analytics.track(app.analytics.events.CycleUpdateWidgetPressed.cycleUpdateWidgetPressed)
        router.navigate("cycle_start", null)
    }

    /** The 4Q widget's tap opens the plan's 4Q diagram (the main graph's "q4_cycle"). */
    fun navigateToQ4Cycle() = router.navigate("q4_cycle", null)

    /** Fetches the 4Q widget; while a fetch fails, the home shows none. */
    fun loadQualityWidget() {
        viewModelScope.launch {
            try {
                _qualityWidget.value = qualityPointWidgetRepository.fetchWidget()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "4Q widget not loaded" }
            }
        }
    }

    /** The load error's retry: the 4Q widget and the selected day loaded anew. */
    fun retry() {
        loadQualityWidget()
        loadDay(_selectedDate.value)
    }

    /** Loads the 4Q widget and the selected day again, showing the ones loaded until then. */
    fun refresh() {
        loadQualityWidget()
        loadDay(_selectedDate.value, clear = false)
    }

    fun setSelectedDate(date: LocalDate) {
        _selectedDate.value = date
        _weekData.value = weekOf(date)
        loadDay(date)
    }

    /** The index in navItems of the tab whose route [entry] shows; 0 (today) for any other. */
    fun tabIndexOf(entry: NavBackStackEntry?): Int = tabIndexOf(entry?.destination?.route)

    /** The index in navItems of the tab of [route] (app.duration.SectionSelectionEffect); 0 (today) for any other. */
    fun tabIndexOf(route: String?): Int =
        navItems.indexOfFirst { it.route == route }.coerceAtLeast(0)

    /** The tab to open first when the screen starts enabled; none: the host's start, today, stays. */
    fun startDestination(): String? = null

    fun trackScreenView() {
        analytics.track(AnalyticsEvent("homeScreenShown"))
    }

    fun trackProfileClicked(tabIndex: Int) {
        analytics.logEventWithParams(AnalyticsEvent("profilePressed"), mapOf("tab" to navItems[tabIndex].route))
    }

    private val _selectedWorkoutTab = MutableStateFlow<app.analytics.events.WorkoutTab?>(null)

    /** The workout tab a click opened; null: the plan's own workouts. */
    val selectedWorkoutTab: StateFlow<app.analytics.events.WorkoutTab?> = _selectedWorkoutTab.asStateFlow()

    fun selectTab(tab: app.analytics.events.WorkoutTab) {
        _selectedWorkoutTab.value = tab
    }

    /** Takes this week's phase as confirmed, which closes the weekly cycle dialog. */
    fun updateWeeklyCycle() {
        _cycleDetails.value = _weeklyCycle.value
    }

    fun sendFeedback(tabIndex: Int, text: String) {
        analytics.logEventWithParams(
            AnalyticsEvent("feedbackSubmitted"),
            mapOf("tab" to navItems[tabIndex].route, "feedback" to text),
        )
    }

    /** Whether the home may go on with a refresh: not while the selected day is still being fetched. */
    fun canProceed(): Boolean = dayJob?.isActive != true

    private fun weekOf(date: LocalDate): List<LocalDate> {
        val monday = date.with(DayOfWeek.MONDAY)
        return (0L until 7L).map { monday.plusDays(it) }
    }
}

/** How the home screen's bottom bar looks. */
data class BottomBarState(val backgroundColor: Color)
