package app.intercom.user

/** The IntercomUserProvider that app.di.ModuleLoader's AccountDefinitions(21) builds: the class app.intercom.IntercomUserProvider itself. */
typealias IntercomUserProviderImpl = app.intercom.IntercomUserProvider
