package app.onboarding4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.FreePromoAccessChecker
import app.coroutine.StoreRegistrationEligibilityChecker
import app.log.Logger
import app.flags.ApiMarkerInterfaceM
import app.plan.state.BelreBexState
import app.plan.state.BelreBexStateMissingData
import app.subscription.CompleteProfileState.INSTANCE as CompleteProfileState
import app.subscription.HomeState.INSTANCE as HomeState
import app.subscription.LaunchState
import app.subscription.PaywallState.INSTANCE as PaywallState
import deeplink.DeepLinkResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import synora.flow.AfterSynoRaFlowSource

/**
 * Where a signed-in user goes as the main container opens (welcomeFlowCoroutine): the flow after
 * a cancelled subscription, a special offer link's paywall, home when she has access (the
 * complete-profile questions first when her plan lacks registration data), or, without
 * access, the paywall, unless her store's country gives her a free-app account or her promo quiz a free promo account first. [launchState] holds the decision once made.
 */
class LaunchViewModel(
    private val isRegistrationAllowedInStoreUseCase: StoreRegistrationEligibilityChecker,
    private val canAccessFreePromoUseCase: FreePromoAccessChecker,
    val deepLinkManager: DeepLinkResolver,
    val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    val getProductAccessesUseCase: GetProductAccessesUseCase,
    val isAfterSynoRaFlowActivatedUseCase: AfterSynoRaFlowSource,
    private val planRepository: ApiMarkerInterfaceM,
    /** The signed-in user's profile, loaded as the main container opens (profileFetchCoroutine). */
    val fetchProfileUseCase: profile.sync.ProfileRefresher,
) : ViewModel() {
    val launchState = MutableStateFlow<LaunchState?>(null)

    /** The last error the decision ran into (welcomeFlowCoroutine's HandleProductAccessError). */
    val uiEvent = MutableStateFlow<HandleProductAccessError?>(null)

    /** The fitness plan's state as the start's sync left it (none when the sync failed). */
    val getBelreBexStateUseCase = CachedPlanState()

    private var planSynced = false

    /** The launch decision, running from the view model's start; flowCollectCoroutine waits on it. */
    val pendingJob: Job = viewModelScope.launch { launchState.value = welcomeFlowCoroutine(this@LaunchViewModel) }

    /** The profile load that follows the launch decision (flowCollectCoroutine). */
    suspend fun fetchminimumSearchCoroutine() = profileFetchCoroutine(this)

    /** Fetches the fitness plan's and the meal plan's states; a failed fetch is logged and leaves none. */
    suspend fun syncBelreBex() {
        planSynced = runCatching { planRepository.generatePlan() }
            .onFailure { Logger.error("Error occurred while fetching the plan state", it) }.isSuccess
        runCatching { planRepository.refreshPlan() }.onFailure { Logger.error("Error occurred while fetching the meal plan state", it) }
    }

    /** A fitness plan that lacks registration data opens the complete-profile questions, else home. */
    suspend fun processMealPlanState(): LaunchState =
        if (getBelreBexStateUseCase.readCachedPlan() is BelreBexStateMissingData) CompleteProfileState else HomeState

    suspend fun runWhenReady(block: suspend () -> LaunchState): LaunchState = block()

    fun postUiEvent(event: HandleProductAccessError) {
        uiEvent.value = event
    }

    /**
     * Without access: a free-app account (the store's country allows one) or a free promo account
     * (the stored quiz gives free promo access) opens access and goes home; a failed try is logged
     * and counts as none.
     */
    suspend fun shouldShowPaywall(): LaunchState {
        val freeAccount = runCatching { isRegistrationAllowedInStoreUseCase.isRegistrationAllowedInStore() || canAccessFreePromoUseCase.canAccessFreePromo() }
            .onFailure { Logger.error("Free account registration failed", it) }.getOrDefault(false)
        if (!freeAccount) return PaywallState
        fetchProductAccessesUseCase.fetch()
        return HomeState
    }

    inner class CachedPlanState {
        suspend fun readCachedPlan(): BelreBexState? = if (planSynced) planRepository.observeBelreBexState().first() else null
    }
}

/** The launch decision failed; [viewModel] is the one that made it. */
class HandleProductAccessError(val viewModel: LaunchViewModel)
