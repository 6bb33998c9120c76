package network

/** The authenticated client's holder: its token store, refresh and error mapping. */
typealias ApiClientProvider = app.auth.AuthTokenRepository

/** The authenticated client's configuration blocks over their provider (kind 0: the whole client). */
typealias ClientAuthSetup = app.auth.ClientConfigBlock
