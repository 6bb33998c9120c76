package app.intercom.client

/** What IntercomClientImpl is bound to in app.di.ModuleLoader. */
interface IntercomClient
