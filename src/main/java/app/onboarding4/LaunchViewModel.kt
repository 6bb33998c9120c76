package app.onboarding4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.FreePromoAccessChecker
import app.log.Logger
import app.plan.state.BelreBexState
import app.subscription.HomeState.INSTANCE as HomeState
import app.subscription.LaunchState
import app.subscription.PaywallState.INSTANCE as PaywallState
import deeplink.DeepLinkResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import synora.flow.AfterSynoRaFlowSource

/**
 * Where a signed-in user goes as the main container opens (welcomeFlowCoroutine): the flow after
 * a cancelled subscription, a special offer link's paywall, home when she has access, or, without
 * access, the paywall, unless her promo quiz gives her a free promo account first. [launchState] holds the decision once made.
 */
class LaunchViewModel(
    private val canAccessFreePromoUseCase: FreePromoAccessChecker,
    val deepLinkManager: DeepLinkResolver,
    val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    val getProductAccessesUseCase: GetProductAccessesUseCase,
    val isAfterSynoRaFlowActivatedUseCase: AfterSynoRaFlowSource,
) : ViewModel() {
    val launchState = MutableStateFlow<LaunchState?>(null)

    /** The last error the decision ran into (welcomeFlowCoroutine's HandleProductAccessError). */
    val uiEvent = MutableStateFlow<HandleProductAccessError?>(null)

    /**
     * The fitness and meal plan states the decision reads for a user with access; their store
     * (app.plan.repository.PlanRepository) is not in the build yet, so none is synced or cached.
     */
    val getBelreBexStateUseCase = CachedPlanState

    init {
        viewModelScope.launch { launchState.value = welcomeFlowCoroutine(this@LaunchViewModel) }
    }

    suspend fun syncBelreBex() {}

    suspend fun processMealPlanState(): LaunchState = HomeState

    suspend fun runWhenReady(block: suspend () -> LaunchState): LaunchState = block()

    fun postUiEvent(event: HandleProductAccessError) {
        uiEvent.value = event
    }

    /**
     * Without access: a free promo account (the stored quiz gives free promo access) opens access
     * and goes home; a failed try is logged and counts as none.
     */
    suspend fun shouldShowPaywall(): LaunchState {
        val freeAccount = runCatching { canAccessFreePromoUseCase.canAccessFreePromo() }
            .onFailure { Logger.error("Free account registration failed", it) }.getOrDefault(false)
        if (!freeAccount) return PaywallState
        fetchProductAccessesUseCase.fetch()
        return HomeState
    }

    object CachedPlanState {
        suspend fun readCachedPlan(): BelreBexState? = null
    }
}

/** The launch decision failed; [viewModel] is the one that made it. */
class HandleProductAccessError(val viewModel: LaunchViewModel)
