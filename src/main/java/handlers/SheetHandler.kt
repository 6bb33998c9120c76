package handlers

import sheet.SheetViewModel

/** A sheet's callback over its view model: kind 11, the one its callers name, marks the sheet hidden. */
class SheetHandler(val kind: Int, val viewModel: SheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hide()
    }
}
