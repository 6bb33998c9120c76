package app.auth

import app.version.AppVersion
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json

/** A backend client builder: the HTTP client that [config] sets up. */
interface ApiClient {
    fun createHttpClient(config: (HttpClientConfig<*>) -> Unit): HttpClient = HttpClient(OkHttp) { config(this) }
}

/**
 * The settings every backend client shares: JSON bodies, paths relative to [baseUrl], error
 * answers raised as exceptions (for the call validator to map), and the time zone, locale and app
 * version headers.
 */
fun HttpClientConfig<*>.configureDefaults(baseUrl: String, appVersion: AppVersion) {
    expectSuccess = true
    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    defaultRequest {
        url(baseUrl)
        header("x-user-timezone", TimeZone.currentSystemDefault().toString())
        val locale = Locale.getDefault()
        header("x-locale", locale.language + "_" + locale.country)
        header("x-app-version", "${appVersion.versionName}:${appVersion.versionCode}")
    }
}
