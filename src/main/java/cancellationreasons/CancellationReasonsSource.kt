package cancellationreasons

/** The after-cancellation flow's repository, AfterSynoRaViewModel's first argument in DefinitionFactory3 (case 20). */
typealias CancellationReasonsSource = app.cancellation2.AnalyticsRepository
