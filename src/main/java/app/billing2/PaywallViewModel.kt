package app.billing2

import analytics.Analytics
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PaywallSource
import app.config.remote.ConfigProvider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.data.model.ThemeType
import app.events.PurchaseHandler
import app.purchases.PurchasesSync
import app.state2.Product
import kotlinx.coroutines.flow.receiveAsFlow
import inbox.InboxEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.log.Logger
import app.state2.PaywallState
import kotlinx.coroutines.flow.map
import navigation.NavigateToHome
import navigation.NavigateToMealPlan
import paywall4.PaywallCheckout
import paywall4.PaywallSession
import predicates.ProductPredicate
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import rating.RatingPrompt
import util.matchesAny

/**
 * Holds loading, paywall-shown, effect and theme state for the paywall screen; two startup jobs
 * run on viewModelScope as soon as it is built.
 */
internal class PaywallViewModel(
	internal val restorePurchasesInteractor: PurchasesSync,
	val analytics: Analytics,
	internal val isSoftPaywallEnabledUseCase: PaywallSession,
	internal val setPaywallShownUseCase: PaywallCheckout,
	internal val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
	internal val getProductAccessesUseCase: GetProductAccessesUseCase,
	private val viewModelDelegate: PurchaseHandler,
	configProvider: ConfigProvider,
	internal val canLoadProductAccessesUseCase: CanLoadProductAccessesUseCase,
) : ViewModel() {

	/**
	 * True while a restore or purchase is running; every path that sets it true sets it false
	 * again when the work returns.
	 */
	private val loadingState = MutableStateFlow(false)
	val loadingFlow = loadingState.asStateFlow()
	/**
	 * Restore failures are sent here as FlagSetterAction items; loadingStateFlow reads them as a
	 * flow.
	 */
	private val loadingContext = InboxEvent.create<PaywallState>()
	@JvmField
	val loadingStateFlow =
		loadingContext.receiveAsFlow()
	internal val paywallShownState = MutableStateFlow(false)
	val paywallShownFlow =
		paywallShownState.asStateFlow()
	private val effectChannel = InboxEvent.create<OnboardingEffect>()
	@JvmField
	val effectFlow =
		effectChannel.receiveAsFlow()
	/**
	 * Read once at construction, so a theme change in config after that is not reflected.
	 */
	val lightThemeFlow =
		MutableStateFlow(configProvider.getThemeType() == ThemeType.LIGHT).asStateFlow()

	/**
	 * The two jobs are separate launches, so neither waits for the other; the startup task, launched
	 * first, reads whether the paywall was shown before it is marked shown: the first showing has no close.
	 */
	init {
		viewModelScope.launch {
			paywallStartupTask()
		}

		viewModelScope.launch {
			markPaywallShown()
		}
	}

	/**
	 * Refreshes product accesses, then navigates by whether access matches ProductPredicate(11).
	 */
	internal suspend fun restoreAndRefresh(isSoft: Boolean) {
		this.loadingState.value = true
		// Cancellation is passed on; any other failure is reported through loadingContext.
		val result = try {
			fetchProductAccessesUseCase.fetch()
			val productAccesses = getProductAccessesUseCase.getProductAccesses()

			// With access, a soft paywall goes home and a hard one shows the rating prompt;
			// without access the meal plan is shown.
			val hasAccess = matchesAny(productAccesses, ProductPredicate(11))

			if (hasAccess) {
				if (isSoft) {
					effectChannel.send(NavigateToHome)
				} else {
					RatingPrompt.prompt()
				}
			} else {
				effectChannel.send(NavigateToMealPlan.INSTANCE)
			}
			Result.success(Unit)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}
		// The failure item carries isSoft so a retry can repeat the same branch.
		result.onFailure {
			loadingContext.send(
				PaywallState.General { viewModelScope.launch { onFlagChanged(isSoft) } },
			)
		}
		// Not reached on cancellation, because the rethrow skips it and loading stays true.
		this.loadingState.value = false
	}


	fun startPurchase(
		productItem: Product,
		activity: Activity,
		shouldExit: Boolean,
		source: PaywallSource,
	) {
		// loadingState is cleared right after purchaseProduct returns, whether or not its
		// callbacks have run yet.
		viewModelScope.launch {
			loadingState.value = true
			viewModelDelegate.purchaseProduct(
				source = source.value,
				activity = activity,
				product = productItem,
				onFailure = { purchaseFlow(activity, source, productItem, shouldExit) },
				onComplete = { refreshPaywall(shouldExit) },
			)
			loadingState.value = false
		}
	}

	/**
	 * Errors the screen shows as an alert, each with its retry: the states of loadingContext, which the screen
	 * reads as loadingStateFlow (app.billing2.PurchaseFlowCollector stores each in its alert state).
	 */
	internal val errors get() = loadingContext

	/** Where the screen goes after a purchase or restore: true opens the meal plan, false goes back. */
	val navigation = effectFlow.map { it == NavigateToMealPlan.INSTANCE }

	/** Buy: starts the store's purchase flow for [product]; [light] is the soft paywall's exit. */
	fun purchase(activity: Activity?, product: Product, light: Boolean, source: PaywallSource) {
		startPurchase(product, activity ?: return, light, source)
	}

	fun onCloseClicked(light: Boolean) {
		Logger.debugLazy { "Paywall closed, soft: $light" }
	}

	/**
	 * Restore: the store's purchases are validated again, then access decides where to go; where the store held none
	 * to restore (or the sync failed), the general alert says so, and its try again restores again.
	 */
	fun onNavigate(source: PaywallSource) {
		viewModelScope.launch {
			Logger.debugLazy { "Restore purchases from ${source.value}" }
			if (runCatching { restorePurchasesInteractor.syncPurchases() }.getOrDefault(false)) restoreAndRefresh(true)
			else errors.send(PaywallState.General { onNavigate(source) })
		}
	}

	/** Reloads the paywall's start (after a fetch error's try again). */
	fun reload() {
		viewModelScope.launch { paywallStartupTask() }
	}

	/** A failed restore's retry, with the same paywall kind. */
	internal suspend fun onFlagChanged(isSoft: Boolean) = restoreAndRefresh(isSoft)
}
