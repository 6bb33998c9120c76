package app.user.api

/** What UserMapperImpl is bound to in app.di.ModuleLoader. */
interface UserMapper
