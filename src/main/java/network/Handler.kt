package network

import io.ktor.client.HttpClient

/** The backend's Ktor client, as app.di's FactoryDefinition looks it up. */
typealias Handler = HttpClient
