package render

/** The new password's use case, ZenraLorViewModel's first argument in DefinitionFactory3 (case 23). */
typealias RenderStore = app.auth.usecase.SetupNewPasswordUseCase
