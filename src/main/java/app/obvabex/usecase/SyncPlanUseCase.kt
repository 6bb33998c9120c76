package app.obvabex.usecase

/** What SyncPlanUseCaseImpl is bound to in app.di.ModuleLoader. */
interface SyncPlanUseCase
