package app.user.session

import app.user.session.UserSessionManager

/** The UserSessionManager that app.di.ModuleLoader's EngagementDefinitions(20) builds. */
class UserSessionManagerImpl : UserSessionManager
