/*
 * Toggles one cancellation reason in a view model's selection, working as a bound function
 * reference whose receiver is that view model.
 */
package app.cancellation

import app.subscription.cancel.SubCancelReason
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class ReasonToggleReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (SubCancelReason) -> Any? {

    override fun invoke(reason: SubCancelReason) {
        val viewModel = receiver as AfterSynoRaViewModel
        // Adds the reason if it is not selected yet, removes it otherwise
        viewModel.dataState.update { current ->
            val selectedReasons = current.selectedReasons.toMutableList()
            if (selectedReasons.contains(reason)) {
                selectedReasons.remove(reason)
            } else {
                selectedReasons.add(reason)
            }
            // The list is copied inside update because update can rerun the lambda on a concurrent
            // change. Submit is enabled exactly when at least one reason stays selected.
            current.copy(selectedReasons = selectedReasons, submitButtonEnabled = !selectedReasons.isEmpty())
        }
    }
}
