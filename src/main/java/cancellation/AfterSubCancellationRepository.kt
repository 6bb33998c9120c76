package cancellation

/** The after-cancellation flow use case, as DefinitionFactory3 hands it to IterableUserManager (case 14). */
typealias AfterSubCancellationRepository = subscription.AfterSubCancellationFlowUseCase
