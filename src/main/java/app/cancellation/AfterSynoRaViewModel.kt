package app.cancellation

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.cancellation2.AnalyticsRepository
import app.subscription.cancel.SynoRaFlowData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import subscription.AfterSubCancellationFlowUseCase
import subscription.PreferencesStorage

/**
 * The flow shown after a subscription was cancelled: the reasons from the remote config to pick
 * from ([dataState]; ReasonToggleReference toggles one), submitted with the cancelled
 * subscription's lifetime (SubmitReasonsReference), which ends the flow ([scope]). Once ended, the
 * flow counts as shown and [uiState] gives the product group of the offer that follows.
 */
class AfterSynoRaViewModel(
    afterSynoRaFlowRepository: AnalyticsRepository,
    @JvmField val analytics: Analytics,
    private val storage: PreferencesStorage,
) : ViewModel() {
    val data: SynoRaFlowData = afterSynoRaFlowRepository.buildFlowData()

    val dataState = MutableStateFlow(UiState(data.reasons, emptyList(), false))

    /** The flow's end, completed with the cancelled subscription's lifetime. */
    val scope = CompletableDeferred<String>()

    @JvmField val uiState: Flow<String> = flow {
        scope.await()
        storage.preferences.edit().putBoolean(AfterSubCancellationFlowUseCase.KEY_SHOWN, true).apply()
        emit(data.productGroupId)
    }

    val onReasonClicked = ReasonToggleReference(1, this, AfterSynoRaViewModel::class.java, "onReasonClicked", "onReasonClicked(Lapp/subscription/cancel/SubCancelReason;)V", 0)

    val onSubmit = SubmitReasonsReference(0, this, AfterSynoRaViewModel::class.java, "onSubmit", "onSubmit()V", 0)
}
