package app.intercom.login

/** What app.di.ModuleLoader's AccountDefinitions(29) builds; registered under its own class. */
class IntercomUpdateUserUseCase
