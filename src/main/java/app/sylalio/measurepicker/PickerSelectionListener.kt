/*
 * Maps a pair of wheel indices to the values at those positions in firstItems and secondItems,
 * then reports both values through onSelected.
 */
package app.sylalio.measurepicker

class PickerSelectionListener(
    val onSelected: (Number, Number) -> Unit,
    val firstItems: List<Number>,
    val secondItems: List<Number>,
    val selector: Int,
) : (Int, Int) -> Unit {
    override fun invoke(firstIndex: Int, secondIndex: Int) {
        // Every selector value, including any above 4, ends in the same call, so selector does not
        // change the outcome. An index outside either list fails on lookup before onSelected runs.
        when (selector) {
            0 -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
            1 -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
            2 -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
            3 -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
            4 -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
            else -> onSelected(firstItems[firstIndex], secondItems[secondIndex])
        }
    }
}
