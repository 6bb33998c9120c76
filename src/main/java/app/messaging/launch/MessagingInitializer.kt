package app.messaging.launch

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.continuation.splashInitializer
import app.continuation.StartupViewModel
import kotlinx.coroutines.launch

class MessagingInitializer(
    private val repository: StartupViewModel,
    private val context: Context
) {

    fun initialize() {
        // splashInitializer is the coroutine body, so it runs in the view model's scope
        // and stops when that scope is cancelled.
        repository.viewModelScope.launch { repository.splashInitializer(context) }
    }
}
