/*
 * Holds one Ktor HttpClient and exposes it as httpClient.
 */
package app.http

import io.ktor.client.HttpClient

class HttpClientHolder(val httpClient: HttpClient)
