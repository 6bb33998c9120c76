package cyclelength

import form.FormState
import form.FormViewModel

/** The cycle length form (app.dashboard.CallbackRunner's kind 3 ends its editing). */
class CycleLengthViewModel(initial: FormState<Int>) : FormViewModel<Int>(initial)
