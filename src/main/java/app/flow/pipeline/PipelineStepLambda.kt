/*
 * Packs ten unrelated two-argument suspend steps into one callable object, and the variant number
 * picks which step runs. invoke casts both arguments to the types that step expects, so pairing a
 * variant with the wrong arguments fails with a ClassCastException. The steps cover switching
 * paging generations, debug logging, mapping a stored selection to preferences, building a chart
 * widget, handling flow errors and HTTP interceptors. Each HTTP step either replaces the pipeline
 * subject through proceedWith or returns early and leaves the subject unchanged.
 */
package app.flow.pipeline

import android.util.Log
import call.CoroutineHttpResponse
import calls.withContent
import content.OutgoingContent
import app.content.TextContent
import app.workout.diagram.CardPoints
import app.workout.diagram.DiagramData
import app.workout.diagram.PlanQualityPointsWidget
import extensions.findEntryByKey
import extensions.findItemByKey
import extensions.findOrEmptyItem
import extensions.observeProgress
import belrebex.BelreBex
import app.http4.ContentTypeConstants
import httpclient.HttpRequestBuilder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import logging.logDebug
import messages.requestContentType
import pipelines.HttpPipelineContext
import plan.PlanConfigModel
import belrebex.preferences.BelreBexPreferences
import app.http3.DelegatingContent
import response.ContentWrapper
import response.HttpBodyContext
import state.FailureState
import storage.SessionDataState
import app.content.ByteSource
import transform.ClosingInputStream
import transform.ContentLogger
import transform.StreamContent
import transform.downloadListenerKey
import transform.uploadListenerKey
import user.OfferUi
import app.workout5.FitnessLevel
import app.workout5.WeekdayEnum

/**
 * Two-argument suspend step shared by several flows and HTTP pipelines; [variant] selects
 * which step runs.
 */
class PipelineStepLambda(val variant: Int) : suspend (Any?, Any?) -> Any? {

    /**
     * Variants 0 to 8 are matched explicitly. Every other value, including negative ones, runs the
     * response-body transform.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> cancelPrevious(first as PagerGeneration, second as PagerGeneration)
            1 -> logValue(first as OfferUi, second as String)
            2 -> (first as BelreBex).toPreferences(second as PlanConfigModel)
            3 -> PlanQualityPointsWidget(first as CardPoints, second as DiagramData)
            4 -> recoverFromReadError(first as FlowCollector<Any?>, second as Throwable)
            5 -> emitFailure(first as FlowCollector<Any?>, second as Throwable)
            6 -> observeUpload(first as HttpPipelineContext, second)
            7 -> observeDownload(first as HttpPipelineContext, second as HttpBodyContext)
            8 -> transformRequestBody(first as HttpPipelineContext, second)
            else -> transformResponseBody(first as HttpPipelineContext, second as ContentWrapper)
        }
    }

    // Stops the job of the replaced generation and continues with the new one.
    private fun cancelPrevious(previous: PagerGeneration, next: PagerGeneration): PagerGeneration {
        (previous.snapshot.job as Job).cancel(null)
        // The old generation's job is cancelled before the new generation is returned, so the
        // replaced generation's work does not keep running beside it.
        return next
    }

    private fun logValue(source: OfferUi, message: String): String {
        // The log text is built inside a lambda. The message is returned unchanged, so the value
        // passing through is not altered.
        logDebug(null, { "$source $message" }, 3)
        return message
    }

    private fun BelreBex.toPreferences(planConfig: PlanConfigModel): BelreBexPreferences {
        val planModel = findItemByKey(planConfig, planKey)
        // Relies on the stored level enum listing its values in the same order as FitnessLevel;
        // for example, ordinal 1 gives Intermediate, and a fourth value throws.
        val planLevel = when (level.ordinal) {
            0 -> FitnessLevel.Beginner
            1 -> FitnessLevel.Intermediate
            2 -> FitnessLevel.Advanced
            else -> throw NoWhenBranchMatchedException()
        }
        val focusAreas = focusAreaKeys.map { key -> findEntryByKey(planConfig, key) }
        val goals = goalKeys.map { key -> findEntryByKey(planConfig, key) }
        // Keeps the list order and maps each day by ordinal, starting from Monday; for example,
        // ordinal 4 gives Friday and ordinal 6 gives Sunday.
        val days = workoutDays.map {
            when (it.ordinal) {
                0 -> WeekdayEnum.Monday
                1 -> WeekdayEnum.Tuesday
                2 -> WeekdayEnum.Wednesday
                3 -> WeekdayEnum.Thursday
                4 -> WeekdayEnum.Friday
                5 -> WeekdayEnum.Saturday
                6 -> WeekdayEnum.Sunday
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val planDuration = findOrEmptyItem(planConfig, durationKey)

        return BelreBexPreferences(planModel, planLevel, focusAreas, goals, days, planDuration)
    }

    private suspend fun recoverFromReadError(collector: FlowCollector<Any?>, cause: Throwable) {
        // Does not rethrow. It logs the cause and emits SessionDataState(true), so the collector
        // receives a state and the cause shows up only in the log.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
        collector.emit(SessionDataState(true))
    }

    private suspend fun emitFailure(collector: FlowCollector<Any?>, cause: Throwable) {
        // Cancellation is left out, so a cancelled flow ends without presenting a FailureState.
        if (cause !is CancellationException) {
            collector.emit(FailureState(cause))
        }
    }

    // Wraps an outgoing request body so that upload progress reaches the registered listener.
    private suspend fun observeUpload(pipeline: HttpPipelineContext, body: Any?) {
        val request = pipeline.context as HttpRequestBuilder
        // Without a registered upload listener, the step returns and the body goes on unwrapped.
        val listener = request.attributes.getOrNull(uploadListenerKey) ?: return
        val content = body as OutgoingContent
        val observed = DelegatingContent(content, request.executionContext, listener)
        pipeline.proceedWith(observed)
    }

    // Replaces the response content with a channel that reports download progress.
    private suspend fun observeDownload(pipeline: HttpPipelineContext, response: HttpBodyContext) {
        val listener = response.call.request.attributes.getOrNull(downloadListenerKey) ?: return
        val channel = response.content
        val context = response.coroutineContext
        // A missing Content-Length passes a null length. A non-numeric header makes toLong throw a
        // NumberFormatException.
        val contentLength = response.headers.get("Content-Length")
        val observed = observeProgress(channel, context, contentLength?.toLong(), listener)
        // The call is rebuilt around the observed channel, and its response, not the original one,
        // becomes the new subject.
        val observedResponse = withContent(response.call, observed).response
        pipeline.proceedWith(observedResponse)
    }

    private suspend fun transformRequestBody(pipeline: HttpPipelineContext, body: Any?) {
        val request = pipeline.context as HttpRequestBuilder
        if (request.headers.get("Accept") == null) {
            request.headers.append("Accept", "*/*")
        }
        val contentType = requestContentType(request)
        // Only String bodies fall back to plain text when the request has no content type; other
        // kinds keep a possibly null type, and unknown body types give null.
        val result: OutgoingContent? = when (body) {
            is String -> TextContent(body, contentType ?: ContentTypeConstants.PLAIN_TEXT)
            is ByteArray -> ByteSource(contentType, body)
            is ByteReadChannel -> StreamContent(pipeline, contentType, body)
            is OutgoingContent -> body
            is InputStream -> StreamContent(request, contentType, body)
            else -> null
        }
        // The body is replaced only when the result carries a content type. The header is removed
        // because the content object now holds the type. body is non-null here, since a null body
        // gives a null result.
        if (result?.contentType != null) {
            request.headers.remove("Content-Type")
            ContentLogger.logger.debug(
                "Transformed with default transformers request body for ${request.url} from ${body!!::class}"
            )
            pipeline.proceedWith(result)
        }
    }

    // Turns a channel body into an InputStream when the caller asked for one.
    private suspend fun transformResponseBody(pipeline: HttpPipelineContext, container: ContentWrapper) {
        val info = container.typeInfo
        val body = container.body
        // Bodies that are not channels, and channels the caller did not ask for as an InputStream,
        // pass through unchanged.
        if (body !is ByteReadChannel) {
            return
        }
        if (info.type == InputStream::class) {
            // The response's Job is passed to toInputStream, so reading the stream is tied to the
            // lifetime of that response.
            val job = (pipeline.context as CoroutineHttpResponse).coroutineContext[Job]
            val stream = ClosingInputStream(body.toInputStream(job), pipeline)
            pipeline.proceedWith(ContentWrapper(info, stream))
        }
    }
}
