package app.network3

import app.http4.RequestMethod
import app.http4.createTypeInfo

import app.httpclient.NetworkClient

import app.reflect.toJavaType

import app.request.RequestBuilder

import app.statement.RequestStatement

import app.time.Duration

import app.url.setUrl

import kotlin.reflect.typeOf

import payload.models.BatchRecord

/**
 * Loads the user's plan timeframe for the given period.
 */
public class CycleApiClient(
    private val httpClient: NetworkClient,
) : TimeframeSource {
    override suspend fun invoke(payload: Duration): BatchRecord {
        val builder = RequestBuilder()
        // The period's string form becomes the last path segment, unescaped.
        builder.setUrl("/api/v1/user/plan-timeframe/${payload}")
        builder.setMethod(RequestMethod.GET)
        val response = RequestStatement(builder, httpClient).execute()
        val call = response.clientCall()
        // typeOf keeps the full Kotlin type so the body reader matches it with the Java type.
        val modelType = typeOf<BatchRecord>()
        // The cast throws if the body does not decode to a BatchRecord.
        return call.readBody(createTypeInfo(modelType.toJavaType(false), BatchRecord::class, modelType)) as BatchRecord
    }
}
