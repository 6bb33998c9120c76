package app.sylalio.setup

/** The app version the auth token repository sends. */
typealias SetupConfig = app.version.AppVersion
