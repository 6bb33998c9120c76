/*
 * Passes both integers, in order, to setHeightFeetInches.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel

class SizeSelectionHandler(private val viewModel: DalbeLioViewModel) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) = viewModel.setHeightFeetInches(p1, p2)
}
