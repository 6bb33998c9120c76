package app.intercom.client

import app.intercom.client.IntercomClient

/** The IntercomClient that app.di.ModuleLoader's AccountDefinitions(20) builds. */
class IntercomClientImpl : IntercomClient
