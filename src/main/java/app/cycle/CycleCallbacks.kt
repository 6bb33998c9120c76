package app.cycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dialog.CycleDialogState

/**
 * The cycle dialog's state that its callbacks share: the cycle day picked in it, whether it is
 * shown, and the pick waiting to be applied. Dismissing the dialog clears all three
 * (app.cancellation.DispatchingLambda's case 1).
 */
class CycleCallbacks {
    val selectedCycle: MutableState<CycleInfo?> = mutableStateOf(null)
    val dialogState: MutableState<CycleDialogState> = mutableStateOf(CycleDialogState.CLOSED)
    var pendingCycle: CycleInfo? = null
}
