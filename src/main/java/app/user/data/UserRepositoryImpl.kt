package app.user.data

import app.user.domain.UserRepository

/** The UserRepository that app.di.ModuleLoader's EngagementDefinitions(19) builds. */
class UserRepositoryImpl : UserRepository
