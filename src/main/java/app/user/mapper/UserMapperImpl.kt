package app.user.mapper

import app.user.api.UserMapper

/** The UserMapper that app.di.ModuleLoader's EngagementDefinitions(21) builds. */
class UserMapperImpl : UserMapper
