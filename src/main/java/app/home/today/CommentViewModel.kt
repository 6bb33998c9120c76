package app.home.today

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.cycle.state.CycleData
import app.cycle.state.CycleState
import app.event.EventMarker
import app.flow.emit2.CycleDateUseCase
import app.navigation.CallbackAction
import app.network.NoInternetException
import app.purchase.PurchaseActionRunner
import app.quality.QualityRepositoryHolder
import app.quality2.QualityPointsDiagramCache
import app.quality2.QualityPointsDiagramHolder
import app.router.NavigationRouter
import app.ui.action.ActionBase
import app.ui.action.DefaultAction
import app.ui.action.ExpandableState
import app.ui.action.ExpandedAction
import app.util.CursorUtil
import kotlinx.datetime.LocalDate as w_2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import productaccess.ProductAccessDataSource
import app.response.QualityPointsDiagram
import profile.sync.BodyQualityLoader
import user.PlanCategory

class CommentViewModel constructor(
    internal val getCurrentCycleStartDateUseCase: CycleDateUseCase,
    internal val fetchQualityPointsDiagramUseCase: QualityPointsDiagramHolder,
    private val subscribeQualityPointsDiagramUseCase: QualityPointsDiagramCache,
    private val fetchWorkoutPlayInfoByIdUseCase: QualityRepositoryHolder,
    override val navigationRouter: NavigationRouter,
    override val analytics: Analytics,
    subscribeProductAccessesUseCase: ProductAccessDataSource,
    subscribePlanCategoryUseCase: BodyQualityLoader,
) : ViewModel(), id.CommentViewModel, app.comment.CommentViewModel, dialogs.CloseableScreenViewModel {

    /**
     * Stays null until loadWorkoutsCoroutine completes; observeWorkouts skips null through
     * filterNotNull.
     */
    internal val workoutsState = MutableStateFlow<w_2?>(null)
    val workoutsFlow: StateFlow<w_2?> = workoutsState.asStateFlow()
    internal val isLoadingState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> =
        isLoadingState.asStateFlow()
    internal val cardState = MutableStateFlow<ActionBase>(ExpandedAction(isExpanded = false))
    val cardStateFlow: StateFlow<ActionBase> = cardState.asStateFlow()
    private val animationState = MutableStateFlow(false)
    val animationFlow: StateFlow<Boolean> =
        animationState.asStateFlow()
    private val sheetState = MutableStateFlow(PlanCategory.Hidden)
    val sheetStateFlow: StateFlow<PlanCategory> =
        sheetState.asStateFlow()
    private var updateJob: Job? = null
    /**
     * One state per week start date; SnapshotStateMap lets Compose recompose readers when an entry
     * is added.
     */
    private val itemStates = SnapshotStateMap<w_2, ExpandableState>()

    /** The one-off events the cycle screen sends and collects (app.onboarding2.RateUsPromptEffect's ask for feedback). */
    val events = Channel<EventMarker>(Channel.BUFFERED)

    /** Whether each cycle start date's diagram is syncing: observeWorkouts' loading, kept for the date shown. */
    private val pageLoading = SnapshotStateMap<w_2, Boolean>()
    private val cycleStates = HashMap<w_2, CycleState>()

    /**
     * One cycle start date's page state; later calls return the same instance. Its loading follows the sync of
     * that date's diagram; the diagram and its data stay null, as the diagram's repository only syncs the
     * timeframe into the database and reads none back.
     */
    /**
     * The cycle start dialog's info button (app.onboarding2.CycleStartDialogContent's toolbar): the Q4 onboarding's
     * details, as the plan's Q4 details button opens them (app.onboarding2.Q4DetailsNavigator).
     */
    fun navigateToOnboarding() {
        app.onboarding2.Q4DetailsNavigator(0, this, CommentViewModel::class.java, "navigateToOnboarding", "navigateToOnboarding()V", 0).invoke()
    }

    fun cycleState(cycleStartDate: w_2): CycleState = cycleStates.getOrPut(cycleStartDate) {
        CycleState(
            derivedStateOf { pageLoading[cycleStartDate] == true },
            mutableStateOf<QualityPointsDiagram?>(null),
            mutableStateOf<CycleData?>(null),
        )
    }

    /** The shown cycle's start date: the 4Q details set another one, and observeWorkouts syncs its diagram. */
    override val cycleStartDate: MutableStateFlow<w_2?>
        get() = workoutsState

    override val navigator: NavigationRouter
        get() = navigationRouter

    /** Opens [workout] once its play info is fetched ([remindLater] shows the loading meanwhile); the error card retries it. */
    override fun openWorkout(remindLater: Boolean, workout: app.workout5.Workout, source: app.tracking.OpenWorkoutSource) {
        viewModelScope.launch {
            fetchPlayInfoCoroutine(remindLater, workout, source)
        }
    }


    init {
        // Sets workoutsState once at construction; nothing here starts observeWorkouts.
        viewModelScope.launch {
            loadWorkoutsCoroutine()
        }

        // Both subscriptions stop when viewModelScope is cancelled on clear.
        subscribeProductAccessesUseCase.observeProductAccess()
            .onEach(FlowContinuation(this))
            .launchIn(viewModelScope)
        isLoadingState
            .onEach { loading -> workoutsState.value?.let { date -> pageLoading[date] = loading } }
            .launchIn(viewModelScope)
        subscribePlanCategoryUseCase.getBodyQualityPoints()
            .filterIsInstance<PlanCategory>().onEach(EmitFlowAdapter(sheetState))
            .launchIn(viewModelScope)
    }

    internal fun observeWorkouts() {
        // Cancelling first means repeated calls never leave two collectors on workoutsState.
        updateJob?.cancel()
        updateJob = workoutsState
            .filterNotNull()
            .transformLatest(SuspendBody(this))
            .launchIn(viewModelScope)
    }


    // Replaces the card state with an ExpandedAction that keeps the current expansion flag.
    internal fun toggleExpanded() {
        cardState.value = cardState.value.let { state -> ExpandedAction(state.isExpanded()) }
    }

    fun getItemState(weekStartDate: w_2): ExpandableState {
        // A week seen for the first time starts expanded; later calls return the same instance.
        val savedStates = itemStates.getOrPut(weekStartDate) { ExpandableState().also { it.expanded.value = true } }
        return savedStates
    }

    // Shows loading while the workout is fetched, then runs successAction or publishes a retryable error state.
    internal suspend fun fetchAndUpdate(loading: Boolean, workoutId: String, failureAction: PurchaseActionRunner, successAction: CallbackAction) {
        // Replaces any earlier DefaultAction error card before the new attempt.
        toggleExpanded()
        // With loading false, no loading indicator is shown during the sync.
        isLoadingState.value = loading
        val result = runCatching {
            fetchWorkoutPlayInfoByIdUseCase.repository
                .syncWorkout(workoutId)
        }
        if (result.isSuccess) {
            isLoadingState.value = false
            successAction()
        }
        // Runs only when the sync threw, so exactly one of the two branches runs. Only a
        // NoInternetException from the classifier sets the flag to true.
        result.exceptionOrNull()?.let { throwable ->
            isLoadingState.value = false
            cardState.value = DefaultAction(failureAction, CursorUtil.classifyNetworkError(throwable) is NoInternetException)
        }
    }
}
