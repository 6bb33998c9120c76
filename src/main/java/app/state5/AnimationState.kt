package app.state5

/**
 * An animation step of the progress items: from one value to another over a duration; the
 * steps (StartState, EndState, FinishedState, PlanCategory) are told apart by type alone.
 */
abstract class AnimationState(
    val fromValue: Float,
    val toValue: Float,
    val durationMillis: Int,
    val isRetryable: Boolean,
)
