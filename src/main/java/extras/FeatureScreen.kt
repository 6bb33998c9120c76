package extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.analytics.events.CancelReasonsShown
import app.cancellation.AfterSynoRaViewModel
import app.reasons.ReasonsList
import org.koin.androidx.compose.koinViewModel

/**
 * The flow after a subscription's cancellation (the main graph's after_sub_cancellation_flow):
 * the reasons, tracked as shown once, and, when they are submitted, the offer of the flow's product
 * group ([navigateToOffer]). app/cancellation/LifecycleFlowCollector.java is the compiled form of
 * the effect below.
 */
@Composable
fun FeatureScreen(viewModel: AfterSynoRaViewModel = koinViewModel(), navigateToOffer: (String) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(viewModel) {
        viewModel.analytics.track(CancelReasonsShown.cancelReasonsShown)
        viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(navigateToOffer)
    }
    val state by viewModel.dataState.collectAsState()
    ReasonsList(state.reasons, { viewModel.onReasonClicked(it) }, state.selectedReasons, state.submitButtonEnabled, { viewModel.onSubmit() })
}
