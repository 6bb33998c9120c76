/*
 * Wraps one of two actions on the update view model as a callable function reference. Kind 0
 * clears the update info and sets the status to CLOSED. Any other kind launches RefreshStateLambda
 * in the view model's scope.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import app.update.UpdateViewModel as HomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import update.UpdateStatus

class ViewModelFunctionRef(
    val kind: Int,
    viewModel: HomeViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    HomeViewModel::class.java,
    if (kind != 1) "closeUpdate" else "refreshState",
    if (kind != 1) "closeUpdate()V" else "refreshState()V",
    0
), () -> Any? {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = receiver as HomeViewModel
                vm.updateInfo.value = null
                val options = UpdateStatus.CLOSED
                vm.updateStatus.value = options
            }

            else -> {
                val vm = receiver as HomeViewModel
                vm.viewModelScope.launch(block = RefreshStateLambda(vm, null))
            }
        }
    }
}
