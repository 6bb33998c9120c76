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

class HomeViewModel(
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
    private val intercomManager: IntercomManager,
    subscribePlanCategoryUseCase: SubscribePlanCategoryUseCase,
    subscribeProfileUseCase: ProfileSettingsProvider,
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
        // The week days are reset to today on every refresh, even when no fetch is started.
        _weekDaysState.value = w_2.today()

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
}
