package overlay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The overlay a screen shows over itself, null while none shows (CallbackRunner's kind 1 closes it). */
class OverlayViewModel : ViewModel() {
    val _overlay = MutableStateFlow<Any?>(null)
}
