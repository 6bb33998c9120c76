/*
 * A bound function reference that applies a picked LocalDate to the range held by its
 * MonthViewModel receiver, writing only through startDateState and endDateState.
 */
package app.ui3

import kotlinx.datetime.LocalDate
import calendar.MonthViewModel

class DateSelectionReference : kotlin.jvm.internal.FunctionReferenceImpl, Function1<Any?, Any?> {
    // The first pick sets the start; a later date closes the range, an earlier one restarts it.
    override fun invoke(obj: Any?): Any? {
        val date = obj as LocalDate
        val viewModel = this.receiver as MonthViewModel
        val startDate = viewModel.startDate
        val startDateState = viewModel.startDateState
        if (startDate == null) {
            startDateState.value = date
        } else {
            val endDate = viewModel.endDate
            val endDateState = viewModel.endDateState
            if (endDate == null) {
                if (date.compareTo(startDate) > 0) {
                    endDateState.value = date
                } else {
                    // The old start must be copied to end before start is overwritten. With the
                    // start on the 10th, picking the 5th gives start 5th and end 10th; picking the
                    // 10th itself gives a one-day range.
                    endDateState.value = viewModel.startDate
                    startDateState.value = date
                }
            } else {
                startDateState.value = date
                endDateState.value = null
            }
        }
        return Unit
    }

    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
            super(arity, receiver, owner, name, signature, flags)
}
