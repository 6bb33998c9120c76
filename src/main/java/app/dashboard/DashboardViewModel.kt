package app.dashboard

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.flow.emit2.CycleTrackingSettingsUseCase
import app.flow.emit2.ReviewRepository
import app.flow.marker2.FlowMarker
import app.media.SplitRepositoryHolder
import app.plan.preferences.PlanPreferencesBinder
import app.plan.preferences.PlanPreferencesHolder
import app.plan.preferences.PlanPreferencesWrapper
import app.plan.usecase.PlanQualityPointsDependencies
import app.store.AuthManager
import app.subscriptions3.SubscriptionsSource
import app.ui.callbacks.Callback
import app.ui6.UiMarker
import productaccess.ProductAccessDataSource
import profile.sync.BodyQualityLoader
import review.Preferences
import userproperties.NotificationRepository
import app.coroutines.state.g0_2
import app.coroutines.state.r2_2
import app.coroutines.state.z1_2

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
    public val intercomManager: Callback,
    public val authManager: AuthManager,
    public val getRemoteUserPropertiesUseCase: NotificationRepository,
) : ViewModel() {
    /**
     * Starts empty on every new instance; nothing in this class adds to it.
     */
    public val pendingItems: ArrayList<Any> = ArrayList()

    // Each state holder is exposed through a read-only wrapper
    public val cycleInfoFlow: r2_2 = g0_2.d(null)
    public val cycleInfoState: z1_2 = z1_2(cycleInfoFlow)
    /**
     * Also starts as null, so mealPlanState readers must handle the absence of a value.
     */
    public val mealPlanFlow: r2_2 = g0_2.d(null)
    public val mealPlanState: z1_2 = z1_2(mealPlanFlow)
    /**
     * Starts as LoadingState(false) rather than null, so loadingState always has a value from
     * construction onward.
     */
    public val loadingFlow: r2_2 = g0_2.d(LoadingState(false))
    public val loadingState: z1_2 = z1_2(loadingFlow)
}
