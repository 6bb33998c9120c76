package app.chat.send

import app.chat.usecase.SendMessageUseCase

/** The SendMessageUseCase that app.di.ModuleLoader's ContentDefinitions(16) builds. */
class SendMessageUseCaseImpl : SendMessageUseCase
