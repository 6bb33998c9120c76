package render

/** The restore token's use case, ZenraLorViewModel's second argument in DefinitionFactory3 (cases 0 and 23). */
typealias RenderPresenter = app.auth.usecase.ValidateRestorePasswordTokenUseCase
