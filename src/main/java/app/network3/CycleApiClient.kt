/*
 * Fetches cycle data for one date with a GET request through the injected Ktor client and decodes
 * the body into the response type.
 */
package app.network3

import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl

import io.ktor.client.HttpClient as NetworkClient

import kotlin.reflect.javaType

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

import io.ktor.client.statement.HttpStatement as RequestStatement

import kotlinx.datetime.LocalDate as Duration

import io.ktor.client.request.url

import kotlin.reflect.typeOf

import app.cycle.remote.CycleInfoResponseDto as BatchRecord

/**
 * Loads the user's cycle as of the given day.
 */
public class CycleApiClient(
    private val httpClient: NetworkClient,
) : TimeframeSource {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchCycleInfo(payload: Duration): BatchRecord {
        val builder = RequestBuilder()
        // The date's string form becomes the last path segment.
        builder.url("/api/v1/user/plan-timeframe/${payload}")
        builder.method = HttpMethod.Get
        // Sends the request and waits for the response before reading its body.
        val response = RequestStatement(builder, httpClient).execute()
        val call = response.call
        // Passing the full reflected type lets the client pick a matching body decoder; a null
        // body fails the cast below with an exception.
        val modelType = typeOf<BatchRecord>()
        return call.bodyNullable(typeInfoImpl(modelType.javaType, BatchRecord::class, modelType)) as BatchRecord
    }
}
