package app.belrebex.sync

/** The current phase's source over the phase sync step (app.phase.CurrentPhaseRepository), as DefinitionFactory2 builds it (case 11). */
typealias SyncStepHandler = app.phase.CurrentPhaseRepository
