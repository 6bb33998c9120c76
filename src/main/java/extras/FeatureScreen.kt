package extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.cancellation.AfterSynoRaViewModel
import app.cancellation.LifecycleFlowCollector
import kotlinx.coroutines.CoroutineScope
import app.reasons.ReasonsList
import org.koin.androidx.compose.koinViewModel

/**
 * The flow after a subscription's cancellation (the main graph's after_sub_cancellation_flow):
 * the reasons, tracked as shown once, and, when they are submitted, the offer of the flow's product
 * group ([navigateToOffer]), through the effect app/cancellation/LifecycleFlowCollector.java.
 */
@Composable
fun FeatureScreen(viewModel: AfterSynoRaViewModel = koinViewModel(), navigateToOffer: (String) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(viewModel, LifecycleFlowCollector(viewModel, lifecycle, navigateToOffer, null) as suspend CoroutineScope.() -> Unit)
    val state by viewModel.dataState.collectAsState()
    ReasonsList(state.reasons, { viewModel.onReasonClicked(it) }, state.selectedReasons, state.submitButtonEnabled, { viewModel.onSubmit() })
}

/**
 * The flow after a cancelled subscription in the compiled form app.navigation.ComposableRoute's route 13 calls
 * it with an explicit Composer: [FeatureScreen], over [viewModel] where given (its own otherwise), handing the
 * offer's product group to [navigateToOffer].
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("FeatureScreenCompiled")
fun FeatureScreen(viewModel: AfterSynoRaViewModel?, navigateToOffer: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    home.composeIn(composer) {
        if (viewModel == null) FeatureScreen(navigateToOffer = { navigateToOffer(it) }) else FeatureScreen(viewModel) { navigateToOffer(it) }
    }
