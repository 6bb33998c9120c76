package app.account

import app.network.exception.UnauthorizedException

/**
 * A login the backend refused: its answer to wrong credentials is 401, which the authenticated
 * client (app.auth.AuthTokenRepository's error mapper) turns into an UnauthorizedException.
 */
typealias LoginException = UnauthorizedException
