package app.intercom.login

/** What app.di.ModuleLoader's AccountDefinitions(28) builds; registered under its own class. */
class IntercomLogoutUseCase
