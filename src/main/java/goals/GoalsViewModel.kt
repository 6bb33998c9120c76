package goals

import form.FormState
import form.FormViewModel

/** The fitness goals form (app.dashboard.CallbackRunner's kind 22 ends its editing). */
class GoalsViewModel(initial: FormState<FitnessGoal>) : FormViewModel<FitnessGoal>(initial)
