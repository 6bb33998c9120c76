package app.intercom.ticket

/** The IntercomTicketProvider that app.di.ModuleLoader's AccountDefinitions(23) builds: the class app.intercom.IntercomTicketProvider itself. */
typealias IntercomTicketProviderImpl = app.intercom.IntercomTicketProvider
