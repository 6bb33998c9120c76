package app.coroutine.store

/** The current phase's remote source, PhaseRepository's second argument in DefinitionFactory2 (case 12). */
typealias CoroutineStateSource = currentphase.CurrentPhaseSource
