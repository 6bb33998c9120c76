package password

/** The new password's setup, as app.di's CompositionContext names it (case 0). */
typealias SetupPasswordUseCase = setup.SetupPasswordUseCase
