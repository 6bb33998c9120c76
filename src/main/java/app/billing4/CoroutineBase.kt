package app.billing4

import io.ktor.client.HttpClient

/**
 * The base of an API class that makes its calls through the app's [HttpClient]
 * (coroutine.CoroutineWrapper passes the client up).
 */
abstract class CoroutineBase(protected val httpClient: HttpClient)
