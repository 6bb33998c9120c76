package app.auth3

/** The token store as AuthSessionRepository takes it (AuthRepositoryImpl, over the AuthManager). */
interface AuthRepository : TagMarker
