package app.chat.usecase

/** What SendMessageUseCaseImpl is bound to in app.di.ModuleLoader. */
interface SendMessageUseCase
