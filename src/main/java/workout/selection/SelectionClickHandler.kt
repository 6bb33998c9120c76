/*
 * Handles a click by applying toggle with option.id to a copy of the current selection, then sends
 * the result to the view model along one of two paths chosen by kind.
 */
package workout.selection

import kotlinx.coroutines.flow.update
import listutil.toggle
import options.SelectableOption
import app.profile.tracking.DalbeLioViewModel
import app.support3.ComposeState

internal class SelectionClickHandler(
    private val option: SelectableOption,
    private val viewModel: DalbeLioViewModel,
    private val selectionState: ComposeState<List<String>>,
    private val kind: Int
) : (String) -> Unit {
    private fun handleSelection(text: String) {
        when (kind) {
            0 -> {
                // Copying leaves the state's own list untouched unless the view model accepts the
                // change.
                val list = selectionState.value.toMutableList()
                toggle(list, option.id)
                // At most two entries may be selected
                if (list.size <= 2) {
                    viewModel.updateSelection(list)
                }
            }
            else -> {
                val list = selectionState.value.toMutableList()
                toggle(list, option.id)
                // update writes the copy into workoutTypes as an atomic read-modify-write of the
                // form state.
                viewModel.mutableFormState.update {
                    it.copy(workoutTypes = list)
                }
            }
        }
    }

    override operator fun invoke(item: String) {
        handleSelection(item)
    }
}
