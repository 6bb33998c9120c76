package app.sync.usecase

/** What GetSyncStateUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetSyncStateUseCase
