package password

/** The restore password request, as app.di's CompositionContext names it (case 24). */
typealias RequestRestorePasswordUseCase = usecase.RequestRestorePasswordUseCase
