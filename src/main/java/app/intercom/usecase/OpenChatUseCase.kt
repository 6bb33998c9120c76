package app.intercom.usecase

/** What OpenChatUseCaseImpl is bound to in app.di.ModuleLoader. */
interface OpenChatUseCase
