package navigation

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import navmodel.NavigationModel
import kotlin.coroutines.Continuation

/**
 * The click's navigation, as it is launched in the view model's scope: a navigation model is a Q4
 * onboarding page, opened as app.onboarding2.Q4DetailsNavigator opens it.
 */
@Suppress("UNUSED_PARAMETER")
fun NavigateJob(
    viewModel: NavigationViewModel,
    navigationModel: NavigationModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.router.navigate("q4_onboarding", bundleOf("navigation_model" to navigationModel))
}
