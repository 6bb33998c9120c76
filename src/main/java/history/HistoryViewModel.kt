package history

import androidx.lifecycle.ViewModel

/** A view model over the [records] its history screen lists (CallbackRunner's kind 5 asks whether any stand). */
class HistoryViewModel(val records: List<Any?>) : ViewModel()
