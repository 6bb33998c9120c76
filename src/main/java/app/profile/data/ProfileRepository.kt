package app.profile.data

/** What ProfileRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ProfileRepository
