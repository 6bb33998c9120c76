package requests

/** The install date's reader (analytics3's), as app.di's CompositionContext names it (case 26). */
typealias GetInstallAppDateTimeUseCase = analytics3.GetInstallAppDateTimeUseCase
