package app.purchase

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.api.PurchaseClient
import app.config.remote.ConfigProvider
import app.purchases.SuspendProvider
import app.state2.Product
import app.state2.PurchaseSuccess
import consultation.ConsultationIdle
import consultation.product.ButtonClickProvider
import consultation.product.ConsultationContentState
import consultation.product.ConsultationProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import productaccess.FetchProductAccessesUseCase

/**
 * The consultation purchase (the consultation paywall, auth.PurchaseScreen): the consultation
 * product of the config's consultation product group at the store's price (loadProduct, through
 * ProductLoadingCoroutine), bought through the purchase client (handlePurchaseState, through
 * PurchaseFlowCoroutine); a bought one refreshes the product accesses and is reported in [purchased].
 */
class BillingViewModel(
    val configProvider: ConfigProvider,
    val storeClient: SuspendProvider<List<Product>?>,
    val purchaseClient: PurchaseClient,
    private val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
) : ViewModel() {
    val productsState = MutableStateFlow<ConsultationContentState>(ConsultationIdle)
    val isLoadingState = MutableStateFlow(false)
    val purchaseEvents = PurchaseEvents()
    val purchased = MutableStateFlow(false)

    init {
        loadProduct()
    }

    fun loadProduct() {
        viewModelScope.launch { ProductLoadingCoroutine(this@BillingViewModel)() }
    }

    fun handlePurchaseState(activity: Activity, productItem: ConsultationProductModel, remindLater: Boolean) {
        isLoadingState.value = true
        viewModelScope.launch { PurchaseFlowCoroutine(activity, productItem, this@BillingViewModel, remindLater)() }
    }

    /** The consultation paywall's buy (app.navigation.CallbackAction's case 4): the shown product, if it loaded, is bought. */
    fun startPurchase(activity: Activity, productItem: ConsultationProductModel?, remindLater: Boolean) {
        handlePurchaseState(activity, productItem ?: return, remindLater)
    }

    suspend fun handleSuccess(result: PurchaseSuccess, productItem: ConsultationProductModel) {
        fetchProductAccessesUseCase.fetch()
        purchased.value = true
    }

    /** The screen's dialogs: the last load or purchase failure, whose positive button retries it. */
    class PurchaseEvents {
        val last = MutableStateFlow<ButtonClickProvider?>(null)

        fun handle(event: ButtonClickProvider) {
            last.value = event
        }
    }
}
