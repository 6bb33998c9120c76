package intercom.client

/** The backend's Intercom endpoints (intercom.IntercomApi), as app.di's FactoryDispatcher names them. */
typealias IntercomApi = intercom.IntercomApi
