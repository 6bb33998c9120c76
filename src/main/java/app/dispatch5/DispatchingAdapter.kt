/*
 * Bundles many single-method callback, factory and converter interfaces into one class, where the
 * constructor integer Reader chooses what each method does, so an instance is used only through
 * the interface it was built for. Each method branches on Reader by itself, and the same number
 * means different things in different methods: Reader 16, for example, reports loaded keys in
 * accept but builds a sessions component in create. Any value a method does not test falls to that
 * method's last branch. The companion adds a bitmap decoder that rewraps decoding failures.
 */
package app.dispatch5

import analytics.ListenerEntry
import android.graphics.Bitmap
import androidx.appcompat.widget.u3_2
import androidx.datastore.preferences.protobuf.p1_2
import bitmap.BitmapDecoding
import callback.Callback
import codec.CodecInfo
import codec.CodecScorer
import codec.CodecSelector
import color.ColorSpaceData
import color.TransferFunction
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import common.EventFlags
import common.ParsingException
import common.PlayerListener
import components.ComponentKey
import components.InstanceFactory
import concurrent.SharedExecutor
import decoder.CodecHolder
import drm.DrmEventListener
import drm.SessionCallback
import extractor.ConstructorLoader
import extractor.ContainerExtractor
import extractor.ExtractorRegistry
import function.Transform
import image.ImageDecodeException
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.p_2
import okhttp3.logging.HttpLoggingInterceptor
import player.PlaybackError
import player.PlayerCore
import selection.SelectableText
import selection.SelectionAdjuster
import selection.SelectionAdjusters
import selection.SelectionAnchor
import selection.SelectionBoundaries
import selection.SelectionRange
import selection.SelectionSnapshot
import shared.SharedState
import text.SelectionHelpers
import upstream.UpstreamCallback
import util.FinishedEvent
import util.ListenerEvent
import util.Platform
import util.ValueConsumer
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry
import zendesk.conversationkit.android.internal.rest.RestClientFactory
import zendesk.guidekit.android.internal.di.module.NetworkModule

// Reader selects which of the shared callback behaviours this instance performs.
class DispatchingAdapter(private val Reader: Int) : InstanceFactory,
    Transform,
    SelectionAdjuster,
    TransferFunction,
    ListenerEvent,
    FinishedEvent,
    ValueConsumer,
    SessionCallback,
    CodecScorer,
    ConstructorLoader,
    UpstreamCallback, Callback, HttpLoggingInterceptor.Logger {
    /**
     * Reader 16, 17 and 18 forward to the matching DrmEventListener key callback. Any other value
     * treats the argument as a CodecHolder and releases its resource, so an argument of the wrong
     * type fails the cast with ClassCastException.
     */
    override fun accept(o: Any?) {
        if (Reader != 16) {
            if (Reader != 17) {
                if (Reader != 18) {
                    (o as CodecHolder).resource.release()
                } else {
                    (o as DrmEventListener).onKeysRemoved()
                }
            } else {
                (o as DrmEventListener).onKeysRestored()
            }
        } else {
            (o as DrmEventListener).onKeysLoaded()
        }
    }

    override fun apply(o: Any?): Any? {
        val counter = SharedState.counter
        return null
    }

    /**
     * Maps each Reader from 0 to 16 to one component, taken from the registrars or the executors.
     * Any other Reader falls to the sessions registrar's f branch. Cases 1 to 3 cast the value
     * read from the registrar's fields to ScheduledExecutorService, so a value of another type
     * fails here.
     */
    override fun create(container: u3_2): Any? {
        return when (Reader) {
            0 -> {
                val abtDeferredProxy18nRegistrar = AbtRegistrar.a(container)
                abtDeferredProxy18nRegistrar
            }
            1 -> {
                val executor = ExecutorsRegistrar.a_3.get()
                executor as ScheduledExecutorService
            }
            2 -> {
                val blockingExecutorNonWakeUp =
                    ExecutorsRegistrar.c.get()
                blockingExecutorNonWakeUp as ScheduledExecutorService
            }
            3 -> {
                val backgroundExecutorNonWakeUp =
                    ExecutorsRegistrar.b.get()
                backgroundExecutorNonWakeUp as ScheduledExecutorService
            }
            4 -> {
                val lazyExecutor = ExecutorsRegistrar.a_3
                // Case 4 returns the shared executor instance and takes nothing from the
                // container.
                SharedExecutor.INSTANCE
            }
            5 -> {
                val component = TransportRegistrar.b(container)
                component
            }
            6 -> {
                val component = TransportRegistrar.c(container)
                component
            }
            7 -> {
                val component = TransportRegistrar.a(container)
                component
            }
            8 -> {
                val component = FirebaseDynamicLinkRegistrar.a(container)
                component
            }
            9 -> {
                val component = FirebaseInstallationsRegistrar.a(container)
                component
            }
            10 -> {
                val component = FirebasePerfRegistrar.a(container)
                component
            }
            11 -> {
                // Case 11 collects every VersionEntry registered in the container and pairs the
                // entries with the single static VersionRegistry.
                val entries = container.e(
                    ComponentKey.of(
                        VersionEntry::class.java
                    )
                )
                // Lazily created shared registry, guarded by double-checked locking.
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        // The second check inside the lock stops two threads that both saw null
                        // from each building a registry. Only the first thread to enter stores its
                        // instance, and the other reuses it.
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(entries, registry)
            }
            12 -> {
                val component = FirebaseSessionsRegistrar.d(container)
                component
            }
            13 -> {
                val component = FirebaseSessionsRegistrar.a(container)
                component
            }
            14 -> {
                val component = FirebaseSessionsRegistrar.e(container)
                component
            }
            15 -> {
                val component = FirebaseSessionsRegistrar.b(container)
                component
            }
            16 -> {
                val component = FirebaseSessionsRegistrar.c(container)
                component
            }
            else -> {
                val component = FirebaseSessionsRegistrar.f(container)
                component
            }
        }
    }

    /**
     * Reader 8 applies the decoding curve and Reader 7 the encoding curve. Any other Reader
     * returns the value unchanged.
     */
    override fun transfer(value: Double): Double {
        if (Reader != 7) {
            if (Reader != 8) {
                return value
            }
            // sRGB decoding: non-linear to linear.
            val whitePoint = ColorSpaceData.whitePoint
            // The curve is computed on the magnitude and the sign is restored with copySign, which
            // mirrors it around zero: an input of -0.5 is computed as 0.5 and the result is then
            // negated.
            val magnitude = if (value < 0.0) -value else value
            return Math.copySign(
                if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                else 0.07739938080495357 * magnitude,
                value
            )
        }
        // sRGB encoding: linear to non-linear.
        val whitePoint = ColorSpaceData.whitePoint
        val magnitude = if (value < 0.0) -value else value
        return Math.copySign(
            if (magnitude >= 0.0031308049535603718)
                (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
            else magnitude / 0.07739938080495357,
            value
        )
    }

    override fun onIterationFinished(o: Any?, flags: EventFlags) {
        val entry = o as ListenerEntry
    }

    /**
     * With Reader 22, names beginning OMX.google or c2.android score 1, the raw MTK audio decoder
     * scores -1 below SDK 26, and all others score 0. Any other Reader favours only OMX.google
     * names, so c2.android.aac.decoder scores 1 with Reader 22 but 0 otherwise.
     */
    override fun score(o: Any?): Int {
        if (Reader != 22) {
            val info = o as CodecInfo
            val namePattern = CodecSelector.namePattern
            return if (info.name.startsWith("OMX.google")) {
                1
            } else {
                0
            }
        }
        val info = o as CodecInfo
        val namePattern = CodecSelector.namePattern
        val name = info.name
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Platform.sdkVersion < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            1
        }
    }

    /**
     * Reader 2 selects exactly the start-to-end span of the selectable, and Readers 4 and 5 snap
     * to word or paragraph boundaries. Every other Reader moves only the dragged handle relative
     * to the previous selection and widens the result when it would collapse.
     */
    override fun adjust(layout: SelectionSnapshot): SelectionRange? {
        val info: SelectableText = layout.info
        when (Reader) {
            2 -> return SelectionRange(
                info.anchorAt(info.startOffset),
                info.anchorAt(info.endOffset),
                info.crossStatus() == 1
            )
            4 -> return SelectionHelpers.adjustToBoundary(
                layout,
                SelectionBoundaries.byWord
            )
            5 -> return SelectionHelpers.adjustToBoundary(
                layout,
                SelectionBoundaries.byParagraph
            )
        }
        // Without a previous selection there is nothing to adjust step by step, so the fallback
        // adjuster decides.
        val previous = layout.previousSelection
            ?: return SelectionAdjusters.fallback.adjust(layout)
        val isStartHandle = layout.isStartHandle
        val oldEnd = previous.end
        val oldStart = previous.start
        // Only the anchor of the handle being moved is recomputed.
        val previousAnchor: SelectionAnchor
        val updatedAnchor: SelectionAnchor
        val newStart: SelectionAnchor
        val newEnd: SelectionAnchor
        if (isStartHandle) {
            updatedAnchor = SelectionHelpers.updateAnchor(layout, info, oldStart)
            previousAnchor = oldStart
            newStart = updatedAnchor
            newEnd = oldEnd
        } else {
            updatedAnchor = SelectionHelpers.updateAnchor(layout, info, oldEnd)
            previousAnchor = oldEnd
            newStart = oldStart
            newEnd = updatedAnchor
        }
        // An unchanged anchor returns the previous range itself, with its crossed flag left as it
        // was.
        if (updatedAnchor == previousAnchor) {
            return previous
        }
        // Status 1 always counts as crossed, and status 3 counts only when the start lies after
        // the end, e.g. start 7 and end 3. Any other status never counts as crossed.
        val handlesCrossed = info.crossStatus() == 1 ||
            (info.crossStatus() == 3 && newStart.offset > newEnd.offset)
        val candidate = SelectionRange(newStart, newEnd, handlesCrossed)
        // On a single selectable the candidate is returned whenever it is non-empty; equal offsets
        // fall through to widening.
        if (newStart.selectableId == newEnd.selectableId) {
            if (newStart.offset != newEnd.offset) {
                return candidate
            }
        } else {
            // Across two selectables, the range counts as collapsed only when the anchor later in
            // reading order sits at offset 0 and the earlier one sits at the end of this text. Any
            // other pairing is returned as is.
            if ((if (handlesCrossed) newStart else newEnd).offset != 0) {
                return candidate
            }
            val farAnchor = if (handlesCrossed) newEnd else newStart
            if (info.layoutResult.layoutInput.annotatedText.text.length != farAnchor.offset) {
                return candidate
            }
            h0_2().d = true
        }
        val text = info.layoutResult.layoutInput.annotatedText.text
        // Empty text has no neighbouring boundary to move to, so the collapsed candidate is kept.
        if (text.length == 0) {
            return candidate
        }
        val length = text.length
        val offset = info.startOffset
        // A collapsed selection is widened to the neighbouring boundary.
        return if (offset == 0) {
            val boundary = p_2.A(0, text)
            if (isStartHandle) SelectionRange.copyWith(candidate, SelectionHelpers.anchorWithOffset(newStart, info, boundary), null, true, 2)
            else SelectionRange.copyWith(candidate, null, SelectionHelpers.anchorWithOffset(newEnd, info, boundary), false, 1)
        } else if (offset == length) {
            val boundary = p_2.B(length, text)
            if (isStartHandle) SelectionRange.copyWith(candidate, SelectionHelpers.anchorWithOffset(newStart, info, boundary), null, false, 2)
            else SelectionRange.copyWith(candidate, null, SelectionHelpers.anchorWithOffset(newEnd, info, boundary), true, 1)
        } else {
            val crossed = previous.handlesCrossed
            // In the middle of the text, the handle kind together with the previous crossed flag
            // chooses the boundary, and that flag is kept. An uncrossed start handle or a crossed
            // end handle takes p_2.B; the other two cases take p_2.A.
            val boundary = if (isStartHandle xor crossed) p_2.B(offset, text) else p_2.A(offset, text)
            if (isStartHandle) SelectionRange.copyWith(candidate, SelectionHelpers.anchorWithOffset(newStart, info, boundary), null, crossed, 2)
            else SelectionRange.copyWith(candidate, null, SelectionHelpers.anchorWithOffset(newEnd, info, boundary), crossed, 1)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Reader 25 loads the FLAC library class by name and calls its static isAvailable. Only when
     * that returns TRUE does it return the int-argument FlacExtractor constructor; otherwise it
     * returns null. Any other Reader returns the no-argument MidiExtractor constructor. A missing
     * class reaches the caller as ClassNotFoundException.
     */
    override fun createExtractorConstructor(): Constructor<*>? {
        return when (Reader) {
            25->{
                val defaultOrder = ExtractorRegistry.defaultOrder
                val classLoader = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val invoke =
                    classLoader.getMethod("isAvailable").invoke(null)
                if (java.lang.Boolean.TRUE == invoke) Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(
                    ContainerExtractor::class.java
                ).getConstructor(Int::class.javaPrimitiveType) else null
            }
            else->{
                val defaultOrder = ExtractorRegistry.defaultOrder
                Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(ContainerExtractor::class.java)
                    .getConstructor()
            }
        }
    }

    /**
     * Reader 13 reports a PlaybackError built from fixed arguments through onPlayerError. Every
     * other Reader only signals a state change.
     */
    override fun invoke(o: Any?) {
        val listener = o as PlayerListener
        if (Reader != 13) {
            listener.onStateChanged()
        } else {
            val flags = PlayerCore.flags
            val cause = p1_2(1)
            listener.onPlayerError(
                PlaybackError(
                    2,
                    cause,
                    1003
                )
            )
        }
    }

    /**
     * Reader 0 hands each log line to RestClientFactory.a, and every other Reader hands it to
     * NetworkModule.a.
     */
    override fun log(message: String) {
        if (Reader != 0) {
            NetworkModule.a(message)
        } else {
            RestClientFactory.a(message)
        }
    }

    override fun release() {
    }

    companion object {
        @JvmStatic
        @Throws(ImageDecodeException::class)
        fun decodeBitmap(
            data: ByteArray,
            length: Int
        ): Bitmap? {
            // ParsingException is rewrapped with both sizes in the message, because length can
            // differ from the array size: a 1024-byte array with length 512 reads data.length =
            // 1024, input length = 512. IOException is wrapped as is, and other exceptions pass
            // through unchanged.
            try {
                return BitmapDecoding.decode(data, length)
            } catch (e: ParsingException) {
                throw ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")",
                    e
                )
            } catch (e: IOException) {
                throw ImageDecodeException(e)
            }
        }
    }
}
