package app.user.domain

/** What UserRepositoryImpl is bound to in app.di.ModuleLoader. */
interface UserRepository
