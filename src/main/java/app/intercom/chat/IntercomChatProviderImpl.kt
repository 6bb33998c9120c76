package app.intercom.chat

/** The IntercomChatProvider that app.di.ModuleLoader's AccountDefinitions(24) builds: the class app.intercom.IntercomChatProvider itself. */
typealias IntercomChatProviderImpl = app.intercom.IntercomChatProvider
