package app.user.session

/** What UserSessionManagerImpl is bound to in app.di.ModuleLoader. */
interface UserSessionManager
