package app.cycle.api

/** The cycle's remote API (app.network3.TimeframeSource), as DefinitionFactory2 looks it up (case 16). */
typealias CycleApi = app.network3.TimeframeSource
