package currentphase

/**
 * Remote source of the current cycle phase.
 */
interface CurrentPhaseSource
