package planquality

/** The cycle tracking settings' use case, DashboardViewModel's fifth argument in DefinitionFactory3 (case 19). */
typealias PlanQualityPointsObserver = app.flow.emit2.CycleTrackingSettingsUseCase
