package app.intercom.usecase

import app.intercom.usecase.OpenChatUseCase

/** The OpenChatUseCase that app.di.ModuleLoader's AccountDefinitions(22) builds. */
class OpenChatUseCaseImpl : OpenChatUseCase
