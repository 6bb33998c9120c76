package currentphase

/**
 * One activity of a cycle phase: a workout or an active rest.
 */
abstract class PhaseItem
