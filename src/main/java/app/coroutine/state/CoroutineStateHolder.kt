package app.coroutine.state

/** The current phases' loader (PhaseRepository), as DefinitionFactory2 builds it (case 12). */
internal typealias CoroutineStateHolder = PhaseRepository
