/*
 * Triggers one view-model update chosen by kind. Kinds map in pairs, so 0 and 1 both update age.
 * Any kind above 11, or a negative kind, updates target weight.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel

class UpdateAction(private val kind: Int, private val viewModel: DalbeLioViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.onUpdateAge()
            2, 3 -> viewModel.onUpdateCurrentWeight()
            4, 5 -> viewModel.onUpdateHeight()
            6, 7 -> viewModel.onUpdateMealStyle()
            8, 9 -> viewModel.onUpdateMealsPerDay()
            10, 11 -> viewModel.onUpdateMealRestrictions()
            else -> viewModel.onUpdateTargetWeight()
        }
    }
}
