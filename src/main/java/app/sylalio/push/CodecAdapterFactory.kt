/*
 * Implements many callback and service interfaces on one object, and adds companion helpers for
 * codec creation, navigation and deep-link parsing. Among the instance methods, only createAdapter
 * does real work: it gets a MediaCodec from createCodec, configures and starts it, and wraps it in
 * a SynchronousCodecAdapter. If either step throws, it releases the codec first. Most other
 * overrides ignore their input, return null, or return their argument unchanged. handleFailure
 * rethrows, and log forwards to Logger.
 */
package app.sylalio.push

import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Trace
import androidx.core.widget.NestedScrollView
import codec.CodecAdapter
import app.sylalio.push.CodecAdapterFactory
import codec.CodecConfiguration
import codec.SynchronousCodecAdapter
import deeplink.ParsedUri
import encoding.UrlDecoder
import failure.FailureException
import failure.FailureHandler
import headers.HeaderResolver
import images.CachedImage
import images.ImageCache
import images.ImageRequest
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import java.io.IOException
import lifecycle.ReleaseCallback
import logging.LogLevel
import app.log.Logger
import navigation.NavigationDestination
import navigation.NavigationGraph
import network.HttpLogger
import playback.MessageTarget
import playback.PlaybackStateListener
import playback.TimestampAdjuster

class NoOpCodecAdapterFactory : PlaybackStateListener
    , HttpLogger
    , FailureHandler
    , ImageCache
    , HeaderResolver
    , MessageTarget
    , androidx.customview.widget.d_2
    , CodecAdapterFactory
    , TimestampAdjuster
    , ReleaseCallback
    , IClientReportRecorder {
    companion object {
        /**
         * Exposed to Java as a plain static field. It starts null, so readers must handle null.
         */
        @JvmField
        var defaultInstance: NoOpCodecAdapterFactory? = null

        /**
         * Creates the codec by the exact name in the configuration's codec info, inside a trace
         * section tagged with that name. MediaCodec throws if that name cannot be created.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        // Последнее назначение в цепочке стартовых назначений вложенных графов.
        @JvmStatic
        fun NavigationGraph.adaptIn(): NavigationDestination {
            // Each step looks up the current graph's start destination. The chain stops at the
            // first destination that is not a graph, or when a lookup yields null, and last()
            // returns the final element. Example: root starts at graph B and B starts at screen C,
            // which gives C. If the root's own lookup yields null, the sequence is empty and
            // last() throws NoSuchElementException.
            return generateSequence(findDestination(startDestinationId, true)) { destination ->
                if (destination is NavigationGraph) {
                    destination.findDestination(destination.startDestinationId, true)
                } else {
                    null
                }
            }.last()
        }

        @JvmStatic
        fun parseDeepLink(deepLink: String): ParsedUri? {
            // The whole link is decoded once to check it; parts are decoded after splitting, so
            // encoded "/", "?" or "&" inside values stay part of those values.
            try {
                UrlDecoder.decode(deepLink)
            } catch (e: IllegalArgumentException) {
                // If the decoder rejects the link, the result is null, and the error message is
                // built only if logging needs it.
                Logger.errorLazy(e) { "parseDeepLink: failed to decode \"$deepLink\"" }
                return null
            }

            // Разбиваем на scheme, authority, path, query
            val scheme = deepLink.substringBefore("://", missingDelimiterValue = "")
            val withoutScheme = deepLink.substringAfter("://", missingDelimiterValue = "")

            val authority = UrlDecoder.decode(withoutScheme.substringBefore("/", missingDelimiterValue = ""))
            val pathAndQuery = withoutScheme.substringAfter("/", missingDelimiterValue = "")

            // Without "?", the whole remainder is the path and the query part is empty.
            val pathPart = pathAndQuery.substringBefore("?", missingDelimiterValue = pathAndQuery)
            val queryPart = pathAndQuery.substringAfter("?", missingDelimiterValue = "")

            // Сегменты пути без пустых частей
            val segments = pathPart.split("/").filter { it.isNotEmpty() }.map { UrlDecoder.decode(it) }

            // Query-параметры вида key=value, остальные пропускаются
            val queryParams = buildMap {
                queryPart.split("&").forEach { pair ->
                    val parts = pair.split("=")
                    // A pair with no "=" or more than one, such as "a=b=c", is dropped. A later
                    // duplicate key overwrites the earlier value.
                    if (parts.size == 2) {
                        put(UrlDecoder.decode(parts[0]), UrlDecoder.decode(parts[1]))
                    }
                }
            }

            return ParsedUri(
                scheme,
                authority,
                segments,
                queryParams
            )
        }

    }

    override fun onPlaybackStateChanged(state: Int) {
        // No-op
    }

    // Every lookup misses, and put discards what it gets, so nothing is ever cached.
    override fun get(request: ImageRequest): CachedImage? {
        return null
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {
        // No-op
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // The codec is created outside the try, so a creation failure leaves nothing to release.
        val codec = createCodec(configuration)
        try {
            Trace.beginSection("configureCodec")
            // MediaCodec requires configure before start. Flags 0 means the codec is configured as
            // a decoder, not an encoder.
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            Trace.endSection()

            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()

            return SynchronousCodecAdapter(codec)
        } catch (
            e:
            IOException,
        ) {
            // Releasing before rethrowing frees the codec's native resources, since no adapter
            // owns the codec yet.
            codec.release()
            throw e
        } catch (e: RuntimeException) {
            codec.release()
            throw e
        }
    }

    override fun resolveHeader(name: String, value: String): String? {
        return null
    }

    // Timestamps pass through unchanged.
    override fun adjustTimestamp(timestamp: Long): Long {
        return timestamp
    }

    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {
        // No-op
    }

    override fun onRelease() {
        // No-op
    }

    override fun handleMessage(messageType: Int, payload: Any?) {
        // No-op
    }

    // Every failure is rethrown unchanged, so callers never get a returned result.
    override fun handleFailure(failure: FailureException): Any? {
        throw failure
    }

    override fun put(request: ImageRequest, bitmap: Bitmap?, metadata: Map<*, *>?, size: Int) {
        // No-op
    }

    override fun l(view: NestedScrollView) {
        // No-op
    }

    override fun log(message: String) {
        // Messages are forwarded at verbose level, with null as the middle argument.
        Logger.log(LogLevel.VERBOSE, null, message)
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) {
        // No-op
    }

    // The envelope is returned as is, with no client report attached. The record methods keep no
    // counts either.
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason, envelopeItem: SentryEnvelopeItem?) {
        // No-op
    }

}
