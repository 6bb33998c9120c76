package app.intercom.data

import app.intercom.domain.IntercomRepository

/** The IntercomRepository that app.di.ModuleLoader's AccountDefinitions(25) builds. */
class IntercomRepositoryImpl : IntercomRepository
