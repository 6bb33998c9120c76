package tabs

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import tabstate.TabsUiState

/** A tabbed screen's view model; its state starts as [initial] (CallbackRunner's kind 11 makes it idle). */
class TabsViewModel(initial: TabsUiState) : ViewModel() {
    val _uiState = MutableStateFlow<Any?>(initial)
}
