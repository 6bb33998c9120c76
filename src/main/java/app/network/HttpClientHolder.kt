package app.network

import io.ktor.client.HttpClient

/** Hands on the app's backend client. */
interface HttpClientHolder

class HttpClientHolderImpl(val httpClient: HttpClient) : HttpClientHolder
