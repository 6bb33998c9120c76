package periodlength

import form.FormState
import form.FormViewModel

/** The period length form (app.dashboard.CallbackRunner's kind 8 ends its editing). */
class PeriodLengthViewModel(initial: FormState<Int>) : FormViewModel<Int>(initial)
