package reload

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import screenstate.LoadingState
import kotlin.coroutines.Continuation

/** A view model whose screen shows [LoadingState] while [reload] runs (CallbackRunner's kind 7 starts it). */
abstract class ReloadViewModel : ViewModel() {
    val _screenState = MutableStateFlow<Any>(LoadingState)

    /** Loads the screen's content again and sets it as its state. */
    abstract suspend fun reload()
}

/** The reload as it is launched in the view model's scope. */
@Suppress("UNUSED_PARAMETER")
fun ReloadJob(viewModel: ReloadViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.reload()
}
