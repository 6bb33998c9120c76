package app.chat.session

/** What ChatSessionManagerImpl is bound to in app.di.ModuleLoader. */
interface ChatSessionManager
