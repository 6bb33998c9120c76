package app.chat.usecase

/** What GetMessagesUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetMessagesUseCase
