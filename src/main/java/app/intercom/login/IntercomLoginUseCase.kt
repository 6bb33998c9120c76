package app.intercom.login

/** What app.di.ModuleLoader's AccountDefinitions(27) builds; registered under its own class. */
class IntercomLoginUseCase
