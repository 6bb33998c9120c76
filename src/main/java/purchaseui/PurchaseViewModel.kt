package purchaseui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import analytics3.RequestHandler
import app.billing.api.PurchaseClient
import app.config.remote.ConfigProvider
import app.flow.window.WindowMarker
import app.subscriptions3.SubscriptionsRefresher
import productaccess.ProductAccessDataSource

/**
 * The purchase screen's view model as DefinitionFactory3 builds it (case 28), over the purchase client, the
 * subscriptions' refresher and the device id's handler that PurchaseHandler also takes; nothing in the tree shows it
 * (the purchase screen runs on `purchase.PurchaseViewModel`).
 */
class PurchaseViewModel(
    val analytics: Analytics,
    val configProvider: ConfigProvider,
    val windowMarker: WindowMarker,
    val purchaseClient: PurchaseClient,
    val fetchSubscriptionsUseCase: SubscriptionsRefresher,
    val getDeviceUUIDUseCase: RequestHandler,
    val productAccessDataSource: ProductAccessDataSource,
) : ViewModel()
