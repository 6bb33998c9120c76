package app.workout.congrats

/**
 * State of the congrats screen's points animation: not shown yet, or showing a point type.
 */
abstract class CongratsState
