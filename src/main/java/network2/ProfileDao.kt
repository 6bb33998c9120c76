package network2

import app.connectivity.check.AccountStore

/**
 * Keeps an AccountStore under the name httpClient and declares no members.
 */
class ProfileDao(
    private val httpClient: AccountStore
) {
}
