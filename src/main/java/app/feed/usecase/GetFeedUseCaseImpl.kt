package app.feed.usecase

import app.feed.usecase.GetFeedUseCase

/** The GetFeedUseCase that app.di.ModuleLoader's ContentDefinitions(1) builds. */
class GetFeedUseCaseImpl : GetFeedUseCase
