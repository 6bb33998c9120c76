/*
 * Only stores a private Ktor HttpClient, imported under the alias AccountStore.
 */
package network2

import io.ktor.client.HttpClient as AccountStore

class ProfileDao(
    private val httpClient: AccountStore
) {
}
