/*
 * Holds dashboard state as read-only StateFlows backed by private MutableStateFlows. Construction
 * stores the injected dependencies, then launches three collections in viewModelScope that keep
 * the measurement system, an Intercom availability flag and the plan category current; they stop
 * when the view model is cleared. combinedState joins loading, profile presence, one-to-one chat
 * onboarding and the unread Intercom count into AllStates, but stays cold until something collects
 * it. The other flows keep their starting values until they are set.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.mealplan.usecase.PushService
import navigation.NavigationRouter
import app.plan.generate.MealPlanStateObserver
import app.plan.repository2.ScheduleRepositoryProvider
import app.plan.usecase.PlanQualityPointsDependencies
import app.quality.QualityRepositoryHolder
import app.repository.LocalDataSourceAdapter
import app.settings.Q4SettingsReaderHolder
import app.today.DayDataFetcher
import app.intercom2.IntercomManager as Callback
import units.DesiredUnitSystem
import units.UnitSystemConverter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import marker.extra.Marker
import productaccess.ProductAccessDataSource
import profileusecase.SubscribePlanCategoryUseCase as BodyQualityLoader
import profile.sync.PlanQualityLoader
import profile.sync.ProfileSettingsProvider
import plan.PlanCategory

@Suppress("LongParameterList")
class DashboardViewModel(
    subscribeCurrentCycleQualityPointsWidgetUseCase: PlanQualityPointsDependencies,
    subscribeTodayInfoUseCase: DayDataFetcher,
    deepLinkManager: Marker,
    navigationRouter: NavigationRouter,
    analytics: Analytics,
    isQ4OnboardingAlreadyShownUseCase: Q4SettingsReaderHolder,
    fetchWorkoutPlayInfoByIdUseCase: QualityRepositoryHolder,
    subscribeMealPlanDayUseCase: PushService,
    subscribeMealPlanStateUseCase: MealPlanStateObserver,
    subscribeProductAccessesUseCase: ProductAccessDataSource,
    subscribeMeasurementSystemUseCase: PlanQualityLoader,
    subscribeOneToOneChatOnboardingCompleteUseCase: ScheduleRepositoryProvider,
    subscribeProfileUseCase: ProfileSettingsProvider,
    intercomManager: Callback,
    subscribePlanCategoryUseCase: BodyQualityLoader,
    unitSystemConverter: UnitSystemConverter,
) : ViewModel() {

    /**
     * Like the other private vals without an initializer, this is set in the init block, and
     * Kotlin requires each such val to be assigned there exactly once.
     */
    private val cycleQualityWidgetUseCase: PlanQualityPointsDependencies

    private val todayInfoUseCase: DayDataFetcher

    private val deepLinkManager: Marker

    val navigationRouter: NavigationRouter

    val analytics: Analytics

    /** The analytics the dashboard's events go out through, under the name its effects (app.duration.SetupCoroutine) give it. */
    @JvmField
    val events: Analytics = analytics

    private val q4OnboardingUseCase: Q4SettingsReaderHolder

    private val workoutPlayInfoUseCase: QualityRepositoryHolder

    private val mealPlanDayUseCase: PushService
    private val mealPlanStateUseCase: MealPlanStateObserver

    private val unitSystemConverter: UnitSystemConverter

    /** The converter that the home feed's meal plan card shows its macros through (app.ui.home.HomeContentComposable). */
    val measurementConverter: UnitSystemConverter get() = unitSystemConverter

    /**
     * Starts null, so anyone reading cycleQualityState must handle the case where no widget data
     * has been set.
     */
    private val cycleQualityFlow =
        MutableStateFlow<PlanQualityForDifferentDensitiesEntities?>(value = null)
    val cycleQualityState = cycleQualityFlow.asStateFlow()

    private val todayInfoFlow = MutableStateFlow<List<PlanDayContent>>(value = emptyList())
    val todayInfoState = todayInfoFlow.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer: emit suspends until every current
     * subscriber takes the value, and a value emitted with no subscriber is dropped.
     */
    private val eventChannel = MutableSharedFlow<Any>()

    /**
     * Stays Metric until the measurement system subscription in init delivers its first non-null
     * value.
     */
    private val unitSystemFlow = MutableStateFlow(value = DesiredUnitSystem.Metric)

    private val onboardingShownFlow = MutableStateFlow(value = false)
    val onboardingShownState = onboardingShownFlow.asStateFlow()

    private val intercomFlow = MutableStateFlow(value = false)
    val intercomState = intercomFlow.asStateFlow()

    private val planCategoryFlow = MutableStateFlow(value = PlanCategory.Hidden)
    val planCategoryState = planCategoryFlow.asStateFlow()

    private val loadingFlow = MutableStateFlow(value = false)

    /**
     * combine waits until all four sources have emitted once, then builds a fresh AllStates
     * whenever any of them changes; for example, unreadCount going from 0 to 3 yields a new
     * AllStates with only that field changed. The repository cast runs at construction and throws
     * ClassCastException if the repository is another type.
     */
    private val combinedState = combine(
        loadingFlow,
        subscribeProfileUseCase.getSettings().map { value ->
            value != null
        },
        (subscribeOneToOneChatOnboardingCompleteUseCase.repository as LocalDataSourceAdapter).localDataSource.chatOnboardingShown,
        intercomManager.unreadCount,
    ) { isLoading, isRegisteredForProgram, seenOneToOneChatOnboarding, unreadIntercomCount ->
        AllStates(isLoading, isRegisteredForProgram, seenOneToOneChatOnboarding, unreadIntercomCount)
    }

    private var mealPlanJob: Job? = null

    private var cycleJob: Job? = null

    private var isInitialized = false

    /**
     * Runs after every property initializer above it, so combinedState already exists; the
     * assignments fill the vals that were declared without initializers.
     */
    init {
        this.cycleQualityWidgetUseCase = subscribeCurrentCycleQualityPointsWidgetUseCase
        this.todayInfoUseCase = subscribeTodayInfoUseCase
        this.deepLinkManager = deepLinkManager
        this.navigationRouter = navigationRouter
        this.analytics = analytics
        this.q4OnboardingUseCase = isQ4OnboardingAlreadyShownUseCase
        this.workoutPlayInfoUseCase = fetchWorkoutPlayInfoByIdUseCase
        this.mealPlanDayUseCase = subscribeMealPlanDayUseCase
        this.mealPlanStateUseCase = subscribeMealPlanStateUseCase
        this.unitSystemConverter = unitSystemConverter

        // filterNotNull skips nulls, so unitSystemFlow keeps its last value, Metric at first,
        // instead of being cleared.
        subscribeMeasurementSystemUseCase.getQualityPoints().filterNotNull()
            .onEach { unitSystem -> unitSystemFlow.value = unitSystem }
            .launchIn(viewModelScope)

        // Any access at all sets the flag: one entry gives true, and an empty list gives false.
        subscribeProductAccessesUseCase.observeProductAccess()
            .onEach { productAccesses -> intercomFlow.value = productAccesses.isNotEmpty() }
            .launchIn(viewModelScope)

        // A null category is ignored, which leaves planCategoryFlow at its last value, Hidden
        // until a real category arrives.
        subscribePlanCategoryUseCase()
            .onEach { category -> category?.let { planCategoryFlow.value = it } }
            .launchIn(viewModelScope)
    }
}
