package app.feed.usecase

/** What GetFeedUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetFeedUseCase
