package refresh

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A view model whose content [refresh] fetches anew (CallbackRunner's kind 13 starts it). */
abstract class RefreshViewModel : ViewModel() {
    abstract suspend fun refresh()
}

/** The refresh as it is launched in the view model's scope. */
@Suppress("UNUSED_PARAMETER")
fun RefreshJob(viewModel: RefreshViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.refresh()
}
