package app.intercom.account

/** What app.di.ModuleLoader's AccountDefinitions(26) builds; registered under its own class. */
class IntercomAccountManager
