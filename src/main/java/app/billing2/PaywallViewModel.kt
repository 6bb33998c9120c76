package app.billing2

import actions.ActionWrapper
import analytics.Analytics
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PaywallSource
import app.config.remote.ConfigProvider
import app.coroutines.state.DroppingFlow
import app.coroutines.state.MutableStateFlow
import app.data.model.ThemeType
import app.events.PurchaseHandler
import app.flow.window.EventRepository
import app.home.FlagSetterAction
import app.state2.Product
import calendar.receiveAsFlow
import inbox.InboxEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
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
	private val restorePurchasesInteractor: EventRepository,
	private val analytics: Analytics,
	private val isSoftPaywallEnabledUseCase: PaywallSession,
	private val setPaywallShownUseCase: PaywallCheckout,
	private val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
	private val getProductAccessesUseCase: GetProductAccessesUseCase,
	private val viewModelDelegate: PurchaseHandler,
	configProvider: ConfigProvider,
) : ViewModel() {

	/**
	 * True while a restore or purchase is running; every path that sets it true sets it false
	 * again when the work returns.
	 */
	private val loadingState = MutableStateFlow(false)
	val loadingFlow = DroppingFlow(flow = loadingState)
	/**
	 * Restore failures are sent here as FlagSetterAction items; loadingStateFlow reads them as a
	 * flow.
	 */
	private val loadingContext = InboxEvent.create<ActionWrapper<FlagSetterAction>>()
	val loadingStateFlow =
		receiveAsFlow(channel = loadingContext)
	private val paywallShownState = MutableStateFlow(false)
	val paywallShownFlow =
		DroppingFlow(flow = paywallShownState)
	private val effectChannel = InboxEvent.create<OnboardingEffect>()
	val effectFlow =
		receiveAsFlow(channel = effectChannel)
	/**
	 * Read once at construction, so a theme change in config after that is not reflected.
	 */
	val lightThemeFlow =
		DroppingFlow(flow = MutableStateFlow(configProvider.getThemeType() == ThemeType.LIGHT))

	/**
	 * The two jobs are separate launches, so neither waits for the other and their order is not
	 * fixed.
	 */
	init {
		viewModelScope.launch {
			MarkPaywallShown(this@PaywallViewModel)
		}

		viewModelScope.launch {
			PaywallStartupTask(this@PaywallViewModel)
		}
	}

	/**
	 * Refreshes product accesses, then navigates by whether access matches ProductPredicate(11).
	 */
	internal suspend fun restoreAndRefresh(isSoft: Boolean) {
		this.loadingState.setValue(true)
		// Cancellation is passed on; any other failure is reported through loadingContext.
		val result = try {
			fetchProductAccessesUseCase()
			val productAccesses = getProductAccessesUseCase()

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
				effectChannel.send(NavigateToMealPlan)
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
				ActionWrapper(FlagSetterAction(this, isSoft, 1)),
			)
		}
		// Not reached on cancellation, because the rethrow skips it and loading stays true.
		this.loadingState.setValue(false)
	}


	internal fun startPurchase(
		productItem: Product,
		activity: Activity,
		shouldExit: Boolean,
		source: PaywallSource,
	) {
		// loadingState is cleared right after purchaseProduct returns, whether or not its
		// callbacks have run yet.
		viewModelScope.launch {
			loadingState.setValue(true)
			viewModelDelegate.purchaseProduct(
				productId = source.productId,
				activity = activity,
				product = productItem,
				onSuccess = PurchaseFlow(activity, source, this@PaywallViewModel, productItem, shouldExit),
				onError = RefreshPaywall(this@PaywallViewModel, shouldExit),
			)
			loadingState.setValue(false)
		}
	}
}
