package app.profile.usecase

/** What GetProfileUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetProfileUseCase
