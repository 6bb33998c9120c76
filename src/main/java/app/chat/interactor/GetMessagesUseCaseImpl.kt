package app.chat.interactor

import app.chat.usecase.GetMessagesUseCase

/** The GetMessagesUseCase that app.di.ModuleLoader's ContentDefinitions(15) builds. */
class GetMessagesUseCaseImpl : GetMessagesUseCase
