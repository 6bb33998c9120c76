package remoteconfig

/** The minimum supported version's use case, as app.di's CompositionContext names it (case 26). */
typealias GetMinimumSupportedVersionUseCase = app.config2.GetMinimumSupportedVersionUseCase
