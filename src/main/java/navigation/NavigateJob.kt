package navigation

import kotlinx.coroutines.CoroutineScope
import navmodel.NavigationModel
import kotlin.coroutines.Continuation

/** The click's navigation, as it is launched in the view model's scope: the model's route, with its arguments. */
@Suppress("UNUSED_PARAMETER")
fun NavigateJob(
    viewModel: NavigationViewModel,
    navigationModel: NavigationModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.router.navigate(navigationModel.route, navigationModel.bundle) }
