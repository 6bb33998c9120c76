package app.onboarding.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** A picker's state: the index of the value picked, [selectedIndex]. */
class PickerState(initialIndex: Int = 0) {
    var selectedIndex by mutableIntStateOf(initialIndex)
}
