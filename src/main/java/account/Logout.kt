package account

/** Signs the user out: stored data, settings and tokens are cleared. */
interface Logout {
    suspend fun logout()
}
