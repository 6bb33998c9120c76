package network

/** The app's Ktor client (as network.Handler), the API client app.di's ModuleFactory hands its remote sources. */
typealias ApiClient = io.ktor.client.HttpClient
