package auth

/** The auth source the module blocks bind their auth client to: app.auth's. */
typealias AuthSource = app.auth.AuthSource
