/*
 * Sends a picked value to the view model according to kind: 0 sets age, 1 sets height, and any
 * other kind sets a dietary restriction.
 */
package app.flow

import app.profile.model.DietaryRestriction as RestrictionType
import app.profile.tracking.DalbeLioViewModel

class SelectionHandler(private val kind: Int, private val viewModel: DalbeLioViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws ClassCastException.
            0 -> viewModel.onAgeSelected((value as Number).toInt())
            1 -> viewModel.setHeight((value as Number).toInt())
            else -> viewModel.onRestrictionSelected(value as RestrictionType)
        }
    }
}
