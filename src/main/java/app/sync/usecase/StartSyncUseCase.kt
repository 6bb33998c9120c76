package app.sync.usecase

/** What StartSyncUseCaseImpl is bound to in app.di.ModuleLoader. */
interface StartSyncUseCase
