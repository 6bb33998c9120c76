package app.dashboard

import analytics.Analytics
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.sylalio.android.presentation.MainActivity
import closeapp.CloseAppConfirmationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import toast.FinishAppToastState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tags.ApiMarkerInterfaceL
import planstore.PlanPreferencesRepository
import app.flow.emit2.CycleTrackingSettingsUseCase
import app.flow.emit2.ReviewRepository
import app.flow.marker2.FlowMarker
import app.media.SplitRepositoryHolder
import app.plan.preferences.PlanPreferencesBinder
import app.plan.preferences.PlanPreferencesHolder
import app.plan.preferences.PlanPreferencesWrapper
import app.plan.usecase.PlanQualityPointsDependencies
import app.prefs.PreferenceStore
import app.store.AuthManager
import org.koin.core.component.get
import org.koin.core.qualifier.named
import app.subscriptions3.SubscriptionsSource
import app.intercom2.IntercomManager
import app.ui6.UiMarker
import productaccess.ProductAccessDataSource
import profile.sync.BodyQualityLoader
import review.Preferences
import app.flow.collect.AnalyticsReportUseCase

/**
 * Holds the use cases, managers and repositories this dashboard reads from, all passed in by the
 * caller and exposed as public read-only properties.
 */
public class DashboardViewModel(
    public val subscribeBelreBexPreferencesUseCase: PlanPreferencesHolder,
    public val subscribeMealPlanPreferencesUseCase: PlanPreferencesWrapper,
    public val subscribePersonalDetailsPreferencesUseCase: PlanPreferencesBinder,
    public val subscribeCurrentCycleInfoUseCase: ReviewRepository,
    public val subscribeCycleTrackingSettingsUseCase: CycleTrackingSettingsUseCase,
    public val subscribeCurrentCycleQualityPointsWidgetUseCase: PlanQualityPointsDependencies,
    public val getSubscriptionsUpdatesUseCase: SubscriptionsSource,
    public val subscribeProductAccessesUseCase: ProductAccessDataSource,
    public val subscribePlanCategoryUseCase: BodyQualityLoader,
    public val logoutManager: FlowMarker,
    public val analytics: Analytics,
    public val reviewLauncher: Preferences,
    public val reviewManager: UiMarker,
    public val subscribeSplitsUseCase: SplitRepositoryHolder,
    public val intercomManager: IntercomManager,
    public val authManager: AuthManager,
    public val getRemoteUserPropertiesUseCase: AnalyticsReportUseCase,
) : ViewModel() {
    /**
     * Starts empty on every new instance; nothing in this class adds to it.
     */
    public val pendingItems: ArrayList<Any> = ArrayList()

    // Each state holder is exposed through a read-only wrapper
    public val cycleInfoFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    public val cycleInfoState: StateFlow<Any?> = cycleInfoFlow.asStateFlow()
    /**
     * Also starts as null, so mealPlanState readers must handle the absence of a value.
     */
    public val mealPlanFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    public val mealPlanState: StateFlow<Any?> = mealPlanFlow.asStateFlow()
    /**
     * Starts as LoadingState(false) rather than null, so loadingState always has a value from
     * construction onward.
     */
    public val loadingFlow: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState(false))
    public val loadingState: StateFlow<LoadingState> = loadingFlow.asStateFlow()

    /** The splash overlay is shown until this becomes SplashDone. */
    val _splashState: MutableStateFlow<SplashState> = MutableStateFlow(SplashLoading)
    val splashState: StateFlow<SplashState> = _splashState.asStateFlow()

    /** The start's work is done: the splash overlay fades out (the splash route calls it once, as its start returns). */
    fun endSplash() {
        if (_splashState.value !is SplashDone) _splashState.value = SplashDone(null)
    }

    /** The "close the app?" confirmation, while it is shown. */
    val _isShowMoreConditionsDialog: MutableStateFlow<CloseAppConfirmationState?> = MutableStateFlow(null)
    val closeAppConfirmation: StateFlow<CloseAppConfirmationState?> = _isShowMoreConditionsDialog.asStateFlow()

    /** The message shown as the app closes, while it is shown. */
    val _navigationScreen: MutableStateFlow<FinishAppToastState?> = MutableStateFlow(null)
    val finishAppToast: StateFlow<FinishAppToastState?> = _navigationScreen.asStateFlow()

    /** The app's rate-us popup while it is shown (app.dashboard.ActivityEventHandlerCoroutine sets it). */
    val planCategoryState: MutableStateFlow<qd.DismissAction?> = MutableStateFlow(null)

    /** The workout whose feedback is asked for, while it is asked. */
    val workoutState: MutableStateFlow<td.WorkoutState?> = MutableStateFlow(null)

    private val _currentDestination = MutableStateFlow<String?>(null)
    /** The route the home screen's nested host shows (its tab), as onDestinationChanged last told. */
    val currentDestination: StateFlow<String?> = _currentDestination.asStateFlow()

    /** The home screen's nested host moved to [entry]'s destination (null: none yet). */
    fun onDestinationChanged(entry: androidx.navigation.NavBackStackEntry?) {
        _currentDestination.value = entry?.destination?.route
    }

    /**
     * Follows the activity for the app's state: a back press that nothing else handles (the nav
     * host's back stack is empty) asks to confirm closing the app; confirming finishes the activity.
     */
    fun observeAppState(activity: MainActivity) {
        val confirmation = CloseAppConfirmationState(onConfirm = { activity.finish() })
        // A confirmation still shown from an earlier activity now finishes this one.
        if (_isShowMoreConditionsDialog.value != null) {
            _isShowMoreConditionsDialog.value = confirmation
        }
        // The rate-us prompts the review use cases launch are shown over this activity.
        reviewLauncher.events.onEach { ActivityEventHandlerCoroutine(this, activity).invoke(it) }.launchIn(activity.lifecycleScope)
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (_isShowMoreConditionsDialog.value == null) {
                    _isShowMoreConditionsDialog.value = confirmation
                } else {
                    _isShowMoreConditionsDialog.value = null
                    activity.finish()
                }
            }
        })
    }

    /**
     * Keeps the deep link an intent carries (its data, or its "deeplink" extra) in the "deeplink"
     * store, where the splash route's deeplink.DeepLinkResolver reads it and clears it.
     */
    suspend fun handleIntent(activity: MainActivity, intent: Intent) {
        val link = intent.data?.toString() ?: intent.getStringExtra("deeplink")
        if (link != null) {
            activity.get<PreferenceStore>(named("deeplink")).putString("deeplink", link)
        }
    }

    /**
     * The user's analytics properties follow what is stored of her, each through UserPropertyUpdater's
     * kind: her plan's settings (1), meal plan (3) and personal details (4), her subscriptions (6),
     * her current cycle (7) and its durations (8).
     */
    init {
        val preferences = { holder: ApiMarkerInterfaceL -> holder as PlanPreferencesRepository }
        listOf(
            1 to preferences(subscribeBelreBexPreferencesUseCase.planPreferencesRepository).observeBelreBex(),
            3 to preferences(subscribeMealPlanPreferencesUseCase.planPreferencesRepository).observeMealPlan(),
            4 to preferences(subscribePersonalDetailsPreferencesUseCase.planPreferencesRepository).observePersonalDetails(),
            6 to getSubscriptionsUpdatesUseCase.getUserSubscriptions(),
            7 to subscribeCurrentCycleInfoUseCase.cycleRepository.observeCurrentCycle(),
            8 to subscribeCycleTrackingSettingsUseCase.cycleRepository.observeTrackingSettings(),
        ).forEach { (kind, values) -> values.onEach { UserPropertyUpdater(kind, this)(it, null) }.launchIn(viewModelScope) }
    }
}
