package cancellation

/** The after-cancellation flow's preferences storage, as DefinitionFactory3 hands it to AfterSynoRaViewModel (case 20). */
typealias AfterSubCancellationFlowUseCase = subscription.PreferencesStorage
