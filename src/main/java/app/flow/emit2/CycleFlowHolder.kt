package app.flow.emit2

/** A holder of the cycle repository, as DefinitionFactory2 builds it (case 5): CycleRepositoryConsumer, the one such holder that no other definition names. */
typealias CycleFlowHolder = CycleRepositoryConsumer
