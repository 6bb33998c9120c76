package ratingstate

/** The step the app's rate-us popup shows (app.settings2.OrderViewModel's pendingState). */
sealed class TargetState

/** The first step: the stars. */
object RatingState : TargetState()

/** A rating under five: the feedback window, which carries the chosen [rating]. */
data class StepState(val rating: Int) : TargetState()

/** The written [feedback]: the contact step asks for the e-mail it is answered at. */
data class FeedbackState(val feedback: String) : TargetState()

/** The thanks that close the popup. */
object DoneState : TargetState()
