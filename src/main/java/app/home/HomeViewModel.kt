package app.home

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ComposeUtils
import app.analytics.events.OpenRecipePressed
import app.analytics.events.PropertyKey
import app.cycle.CyclePhase
import app.flow.emit2.ReviewRepository
import app.plan.generate.PlanGenerateCall
import app.plan.generate.PlanGenerateHolderThree
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.usecase.PlanQualityPointsLoader
import app.plan.usecase.PlanQualityPointsWidgetFetcher
import app.sylalio.push.PushNotificationsManager
import app.quality.QualityRepositoryHolder
import app.ratereview.LaunchReviewPromptUseCase
import app.ratereview.QuizReviewPromptUseCase
import app.settings.Q4SettingsReaderHolder
import app.subscription.DurationUiState
import app.subscription.OpenWorkoutData
import app.today.TodayInfoRepositoryHolder
import app.pipeline.WorkoutDateCleaner
import chat.ChatOpeningSource
import kotlinx.datetime.LocalDate as w_2
import homestate.EmptyState
import homestate.ErrorState
import homestate.GuideState
import homestate.HomeState
import app.connectivity.NoneState
import app.intercom2.IntercomManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ok.MealTime
import app.mealplan.usecase.NotificationHelper
import app.mealplan.usecase.ReminderScheduler
import app.mealplan.usecase.invoke
import navigation.NavigationRouter
import phase.state.CurrentPhaseHolder
import plan.PlanCategory
import planstate.PlanState
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import deeplink.DeepLinkResolver as DeepLinkManager
import profile.sync.PlanTimeframeSyncer
import profile.sync.ProfileRefresher
import profile.sync.ProfileSettingsProvider
import profileusecase.SubscribePlanCategoryUseCase
import util.logEvent
import dates.today
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import analytics.events.AnalyticsEvent
import app.belrebex.api.BelreBexApiClient
import app.connectivity.ActionState
import app.duration.HomeMealType
import app.duration.navItems
import app.log.Logger
import app.model.payload.PayloadDetailModel
import app.parcel.WorkoutDescriptionParcel
import app.parcel3.WorkoutDescriptionNavigationModel
import app.quality.points.QualityPointWidgetRepository
import app.serial.content.Container
import app.workout.diagram.ProgressSummary
import io.ktor.client.plugins.ResponseException
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import mealplan2.MealPlanApiClient
import model.TodayWorkout
import state.LoadingState
import user.User
import user.UserRepository

class HomeViewModel internal constructor(
    internal val fetchTodayInfoUseCase: TodayInfoRepositoryHolder,
    internal val fetchWorkoutPlayInfoByIdUseCase: QualityRepositoryHolder,
    internal val fetchProfileUseCase: ProfileRefresher,
    private val fetchCurrentPhaseUseCase: CurrentPhaseHolder,
    private val fetchMealPlanUseCase: ReminderScheduler,
    private val fetchMealPlanDayUseCase: NotificationHelper,
    internal val deepLinkManager: DeepLinkManager,
    internal val router: NavigationRouter,
    internal val analytics: Analytics,
    private val getProductAccessesUseCase: GetProductAccessesUseCase,
    private val getMealPlanStateUseCase: PlanGenerateHolderThree,
    internal val isQ4OnboardingAlreadyShownUseCase: Q4SettingsReaderHolder,
    private val fetchMealPlanStateUseCase: PlanGenerateRefreshCall,
    private val fetchCurrentUserStateUseCase: PlanGenerateCall,
    private val tryShowReviewDialogAfterCompletedQuizUseCase: QuizReviewPromptUseCase,
    internal val saveLaunchAppAndTryLaunchReviewUseCase: LaunchReviewPromptUseCase,
    private val updatePlanStartDateUseCase: PlanTimeframeSyncer,
    private val subscribeCurrentCycleInfoUseCase: ReviewRepository,
    internal val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    @JvmField internal val pushManager: PushNotificationsManager,
    private val getCurrentPlanQualityPointsUseCase: PlanQualityPointsLoader,
    private val fetchCurrentCycleQualityPointsWidgetUseCase: PlanQualityPointsWidgetFetcher,
    internal val intercomManager: IntercomManager,
    subscribePlanCategoryUseCase: SubscribePlanCategoryUseCase,
    subscribeProfileUseCase: ProfileSettingsProvider,
    userRepository: UserRepository,
    private val qualityPointWidgetRepository: QualityPointWidgetRepository,
    private val fitnessPlanApi: BelreBexApiClient,
    private val mealPlanApi: MealPlanApiClient,
    private val subscribeProductAccessesUseCase: access.SubscribeProductAccessesUseCase,
) : ViewModel() {

    @JvmField internal var job: Job? = null
    @JvmField internal var isBusy = false

    private val _nullableCyclePhaseState = MutableStateFlow<CyclePhase?>(null)
    val nullableCyclePhaseStateFlow = _nullableCyclePhaseState.asStateFlow()

    private val _nonNullableCyclePhaseState = MutableStateFlow(CyclePhase.Periods)
    val nonNullableCyclePhaseStateFlow = _nonNullableCyclePhaseState.asStateFlow()

    private val _completedWorkoutsState = MutableStateFlow(0)
    val completedWorkoutsStateFlow = _completedWorkoutsState.asStateFlow()

    internal val _state = MutableStateFlow<HomeState>(NoneState(false))
    val screenStateFlow = _state.asStateFlow()

    internal val _navigationState = MutableStateFlow<DurationUiState?>(null)
    val navigationStateFlow = _navigationState.asStateFlow()

    // A rendezvous channel, so each event goes to exactly one collector and a send waits until
    // something collects.
    private val eventsChannel = Channel<HomeEvent>()
    val events = eventsChannel.receiveAsFlow()

    private val _weekDaysState = MutableStateFlow(w_2.today())
    val weekDaysState = _weekDaysState.asStateFlow()

    /** The day the week days show, as loadReportJob sets it. */
    internal val weekDaysInput: MutableStateFlow<w_2> get() = _weekDaysState

    private val planCategoryState = MutableStateFlow(PlanCategory.Hidden)

    private val _planState = MutableStateFlow(PlanState.Initial)
    val planStateFlow = _planState.asStateFlow()

    internal val _eventState = MutableStateFlow<InboxEvent?>(null)
    val eventStateFlow = _eventState.asStateFlow()

    init {
        // Every profile emission updates the chat user, but refresh runs only when planStartDate
        // changes, including once for the first value.
        subscribeProfileUseCase.getSettings()
            .onEach { profile -> intercomManager.updateUser(profile) }
            .map { profile -> profile.planStartDate }
            .distinctUntilChanged()
            .onEach { refresh() }
            .launchIn(viewModelScope)

        // Caches the plan category for the life of viewModelScope.
        subscribePlanCategoryUseCase()
            .onEach(planCategoryState::emit)
            .launchIn(viewModelScope)
    }

    fun openWorkout(openWorkoutData: OpenWorkoutData) {
        val value = _state.value
        // A second tap while a workout is already opening is ignored only if the state has left
        // NoneState or ErrorState; repeated taps in NoneState each launch another open.
        if (value is NoneState || value is ErrorState) {
            // Shows loading while keeping the last known connectivity flag;
            // openWorkoutDataCoroutine later matches this exact value.
            _state.value = NoneState(value.hasInternet())
            viewModelScope.launch {
                // Captures the state from before the switch so the failure path can rebuild the
                // loading state it must replace.
                openWorkoutDataCoroutine(openWorkoutData, value)
            }
        }
    }

    fun openRecipe(recipeId: String, mealTime: MealTime, source: ComposeUtils) {
        // The source is put as is, while the meal time is logged by its enum name.
        analytics.logEvent(OpenRecipePressed.openRecipePressed) {
            put(PropertyKey.RecipeId, recipeId)
            put(PropertyKey.MealTime, mealTime.name)
            put(PropertyKey.Source, source)
        }
    }

    fun openAiChat(initialMessage: String, openingSource: ChatOpeningSource) {
        viewModelScope.launch {
            intercomManager.openChat(initialMessage, openingSource)
        }
    }

    fun refresh() {
        // The week days are reset to today on every refresh, and today's day is loaded if another was shown.
        val today = w_2.today()
        if (_weekDaysState.value != today) {
            _weekDaysState.value = today
            loadDay(today.toJavaLocalDate())
        }

        val value = _state.value
        // Today's info is only refetched while loading or empty, so a refresh never overwrites a
        // guide or error screen.
        if (value is NoneState || value is EmptyState) {
            viewModelScope.launch {
                fetchTodayInfoUseCase()
            }
        }
    }

    fun setShowGuide(showGuide: Boolean) {
        val value = _state.value
        // The widget is refetched only when the screen is loading or showing the guide.
        if (value is NoneState || value is GuideState) {
            viewModelScope.launch {
                fetchCurrentCycleQualityPointsWidgetUseCase(showGuide)
            }
        }
    }
    // The home's loads as its pieces (ConsumeEventsJob, LoadAllJob, HomeStartCoroutine, ...) call them.

    /** After the quiz, asks for the rate-us prompt (consumeEventsJob). */
    internal suspend fun tryShowReviewDialogAfterCompletedQuiz() = tryShowReviewDialogAfterCompletedQuizUseCase.execute()

    /** The meal plan's state refresh (consumeMessagesJob). */
    internal val fetchMealPlanState: PlanGenerateRefreshCall get() = fetchMealPlanStateUseCase

    /** The user's plan state refresh (consumeStateJob). */
    internal val fetchCurrentUserState: PlanGenerateCall get() = fetchCurrentUserStateUseCase

    /** The cycle's quality points widget (submitInputCoroutine). */
    internal val fetchCurrentCycleQualityPointsWidget: PlanQualityPointsWidgetFetcher
        get() = fetchCurrentCycleQualityPointsWidgetUseCase

    /** Fetches a day of the plan and stores it (uploadInputCoroutine): the today-info holder's WorkoutDateCleaner. */
    internal val fetchTodayInfo: WorkoutDateCleaner get() = fetchTodayInfoUseCase.todayInfoRepository as WorkoutDateCleaner

    /** The profile's refresh (syncDataCoroutine). */
    internal val fetchProfile: ProfileRefresher get() = fetchProfileUseCase

    /** Loads the current cycle phase (fetchProfileCoroutine). */
    internal suspend fun fetchCurrentPhase() = fetchCurrentPhaseUseCase()

    /** The deep link the home opens with: 0 for today, 1 for the current phase (homeStateCheckCoroutine). */
    internal val sharingContext = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The home's screen state as its loads set it (loadHomeDataCoroutine). */
    @JvmField internal val screenState: MutableStateFlow<HomeState> = _state

    /** Cancels the home's start, if it runs, and starts it again (app.duration.RestartJobFunction, the error's retry). */
    fun restartJob() {
        job?.cancel()
        job = viewModelScope.launch { startHomeCoroutine() }
    }

    /** The profile's user, cycle phase and cycle day as ProfileLoadSuspendLambda publishes them. */
    internal val nullableState = MutableStateFlow<user.User?>(null)
    internal val periodsState: MutableStateFlow<CyclePhase> get() = _nonNullableCyclePhaseState
    internal val counterState = MutableStateFlow(0)

    /** The plan's quality points and its timeframe's sync, as ProfileFlowCollectorSuspendLambda reads them. */
    internal val planQualityPointsLoader: PlanQualityPointsLoader get() = getCurrentPlanQualityPointsUseCase
    internal val planTimeframeSyncer: PlanTimeframeSyncer get() = updatePlanStartDateUseCase
    internal val subscribeCurrentCycleInfo: ReviewRepository get() = subscribeCurrentCycleInfoUseCase

    /** Starts the home's first load again (ProfileFlowCollectorSuspendLambda, after the plan's start changed). */
    internal fun launchInitialLoad() = restartJob()

    /** The product accesses and the stored meal plan state (refreshSubscriptionsCoroutine, refreshAndLaunchCoroutine). */
    internal val getProductAccesses: GetProductAccessesUseCase get() = getProductAccessesUseCase
    internal val getMealPlanState: PlanGenerateHolderThree get() = getMealPlanStateUseCase

    /** Fetches the meal plan, and a day of it, anew (refreshSubscriptionsCoroutine, refreshAndLaunchCoroutine). */
    internal suspend fun fetchMealPlan() = fetchMealPlanUseCase()
    internal suspend fun fetchMealPlanDay(mealPlanId: w_2) = fetchMealPlanDayUseCase(mealPlanId)

    /** The deep link's section (sharingContext), as the home screen's start effect collects it (app.duration.LoadCoroutine). */
    @JvmField internal val sharedFlow: kotlinx.coroutines.flow.Flow<Int> = sharingContext

    /** Runs an action the home screen hands its view model (app.cancellation.DispatchingLambda's case 12). */
    fun onAction(action: app.home.actions.HomeAction) = action.applyTo(this)

    // The home screen's own members (app.duration.HomeScreen, its today tab, app.navigation.ScreenContent).

    /** The signed-in user for the home's header: the profile's user (nullableState), as the user store tells it. */
    val userState: StateFlow<User?> get() = nullableState

    /** Whether the product [productId] is bought, as the product accesses tell it. */
    private fun hasAccess(productId: String): StateFlow<Boolean> = subscribeProductAccessesUseCase()
        .map { accesses -> accesses.any { it.productId == productId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the consultations are bought: the coaching chat is theirs (app.dashboard.ConsultationsCheckCoroutine logs it out without them). */
    val hasConsultations: StateFlow<Boolean> = hasAccess("Consultations")

    /** Whether the meal plan is bought: without it the today tab's meals open its paywall. */
    val hasMealPlan: StateFlow<Boolean> = hasAccess("MealPlan")

    /** Whether the workout plan is bought: without it the today tab's workout opens the paywall. */
    val hasFitnessPlan: StateFlow<Boolean> = hasAccess("BelreBex")

    /** The selected day: the day the week days show (weekDaysState), as java.time's. */
    val selectedDate: StateFlow<LocalDate> = _weekDaysState.map { it.toJavaLocalDate() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, _weekDaysState.value.toJavaLocalDate())

    /** The seven days, Monday first, of the selected day's week. */
    val weekData: StateFlow<List<LocalDate>> = selectedDate.map { weekOf(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, weekOf(selectedDate.value))

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Loading)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private val _mealPlanState = MutableStateFlow<List<HomeMealType>>(emptyList())
    /** The meal times of the selected day's meal plan; empty while the user has none. */
    val mealPlanState: StateFlow<List<HomeMealType>> = _mealPlanState.asStateFlow()

    private val _bottomBarState = MutableStateFlow(BottomBarState(Color.White))
    val bottomBarState: StateFlow<BottomBarState> = _bottomBarState.asStateFlow()

    /** This week's cycle phase as the cycle store tells it (nullableCyclePhaseStateFlow); null while it tells none. */
    val weeklyCycle: StateFlow<CyclePhase?> get() = nullableCyclePhaseStateFlow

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
        userRepository.observeUser()
            .onEach(nullableState::emit)
            .launchIn(viewModelScope)
        loadQualityWidget()
        loadDay(selectedDate.value)
        viewModelScope.launch {
            try {
                fetchCurrentPhase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "fitness plan phases not synced" }
            }
        }
        viewModelScope.launch {
            try {
                subscribeCurrentCycleInfo.cycleRepository.observeCurrentCycle().collect { _nullableCyclePhaseState.value = it.phase }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.errorLazy(e) { "cycle not read" }
            }
        }
    }

    /**
     * The home's start (as app.duration.LoadCoroutine starts it): straight after registration it asks for the
     * finished quiz's rate-us prompt (consumeEventsJob), otherwise it counts this launch for the launch prompt
     * (launchReview), once.
     */
    fun onStart(afterRegistration: Boolean) {
        if (afterRegistration) {
            viewModelScope.launch { consumeEventsJob(this@HomeViewModel) }
        } else if (!isBusy) {
            isBusy = true
            viewModelScope.launch { launchReview() }
        }
    }

    /** The fetch of the day last selected; a newer selection cancels it. */
    private var dayJob: Job? = null

    /**
     * Fetches [date]'s day of the fitness plan and of the meal plan; while a fetch fails, that part
     * shows nothing. A day the backend doesn't answer at all (no connection) puts up the error;
     * a day loaded takes it down.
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
                _loadingState.value = LoadingState.Loading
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

    /**
     * Opens the coaching chat with [consultationInitialMessage] as a new conversation's first
     * message (app.sylalio.setup.DispatchLambda's case 8, from the today tab's consultations banner);
     * the retry of a chat that failed to open (ActionState, sourceTrackingCoroutine) goes.
     */
    fun startConsultation(consultationInitialMessage: String, source: app.consultation.ConsultationSource) {
        val value = _state.value
        if (value is ActionState) _state.value = NoneState(value.hasInternet())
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
        loadDay(selectedDate.value)
    }

    /** Loads the 4Q widget and the selected day again, showing the ones loaded until then (the home's return). */
    fun refreshDay() {
        loadQualityWidget()
        loadDay(selectedDate.value, clear = false)
    }

    fun setSelectedDate(date: LocalDate) {
        _weekDaysState.value = date.toKotlinLocalDate()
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
        _cycleDetails.value = _nullableCyclePhaseState.value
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
