package app.chat.domain

/** What ChatRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ChatRepository
