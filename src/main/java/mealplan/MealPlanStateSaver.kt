package mealplan

import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/**
 * Saver of the meal plan's saveable expanded items: the items are written into the saved state as
 * a list and read back into a state list after recreation.
 */
val stateSaver = listSaver<SnapshotStateList<Any?>, Any?>(
    save = { it.toList() },
    restore = { it.toMutableStateList() },
)
