/*
 * Bundles many unrelated zero-argument actions into a single Function0 class. The constructor
 * fixes a kind number and two untyped values, and invoke picks a branch by kind, casts both values
 * to what that branch expects and returns its result, or Unit when the branch only has side
 * effects. The branches cover click throttling, a quiz log message, animated image decoding,
 * selection callbacks, a wheel item size, a body map level key, disk cache setup, serialization
 * descriptors and a JSON alternative-names map. Whoever builds an instance must pair each kind
 * with matching value and extra types, because nothing is checked before the casts.
 */
package app.counter

import android.content.Context
import android.graphics.ImageDecoder
import android.os.StatFs

import app.bodymap.BodyArea
import app.bodymap.BodyMapLevel

import app.diskcache.CacheConfigBuilder
import app.diskcache.CacheStore
import app.diskcache.CacheStoreEntry
import app.diskcache.DiskCache

import app.fs.StorageFileSystem

import app.image.ImageSources
import app.image.decode.AnimatedImageDecoder
import app.image.decode.DecoderHeaderListener
import app.image.decode.FormatSniffer
import app.image.decode.FrameDelaySource
import app.image.decode.ImageDataSource

import app.io.Buffers

import app.json.Json
import app.json.NamesMapBuilder
import app.json.NamingStrategies
import app.json.SerialAliases

import app.model.element.Component
import app.model.element.QuizSelectable

import app.onboarding.ui.LazyScrollState

import app.quiz.QuizType
import app.quiz.model.FitnessInvolvement
import app.quiz.model.WorkoutFrequencyOption
import app.quiz.summary.SummaryArea

import app.serialization.SerialDescriptors
import app.serialization.descriptors.PolymorphicKind
import app.serialization.descriptors.SerialDescriptorLike
import app.serialization.descriptors.SerialKind
import app.serialization.descriptors.StructureKind
import app.serialization.enums.EnumDescriptor
import app.serialization.enums.ReEnumOwner
import app.serialization.sealed.SealedDescriptorBuilder
import app.serialization.sealed.SealedSerializer

import app.throttle.ThrottledAction

import app.time.Clock

import app.ui.internal.WheelEntry
import app.ui.internal.WheelEntryImpl

import app.unit.Density
import app.unit.Dp

import io.intercom.android.sdk.blocks.ConversationRatingCard

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.h0_2

// Runs one of several small actions, picked by kind, on the two captured values.
class Function0Dispatcher(
    val kind: Int,
    val value: Any?,
    val extra: Any?,
) : Function0<Any?> {
    /**
     * A wrong pairing of kind and argument types surfaces only when invoke runs, as a
     * ClassCastException, or as a NullPointerException where a non-null cast meets null; kinds
     * above 15 fall through to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val throttler = value as ClickThrottler
                val innerDispatcher = extra as Function0<Any?>
                val currentTime = Clock.instance().currentTimeMillis()
                // The check is strict. With an interval of 500 and a last run at 1000, a call at
                // 1500 is skipped and a call at 1501 runs.
                if (currentTime - throttler.lastRunTime > throttler.intervalMillis) {
                    innerDispatcher()
                    // The clock is read again after the inner action, so time spent inside it
                    // counts toward the next interval; if the action throws, lastRunTime keeps its
                    // old value.
                    throttler.lastRunTime = Clock.instance().currentTimeMillis()
                }
                Unit
            }
            // Only builds a log message string from the quiz type's name and the quiz name.
            1 ->
                "startFetchQuiz: ${(value as QuizType).name}, quizName: ${extra as String}"
            2 -> {
                val imageDecoder = value as AnimatedImageDecoder
                val sampledRef = extra as h0_2
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                var finalContentProvider: ImageDataSource = imageDecoder.source
                // When frame delays must be rewritten and the data sniffs as GIF, the source is
                // wrapped in FrameDelaySource, buffered and turned into a new data source with the
                // options' context.
                if (imageDecoder.rewriteFrameDelay && FormatSniffer.isGif(finalContentProvider.source())) {
                    finalContentProvider = ImageSources.create(
                        Buffers.buffer(FrameDelaySource(finalContentProvider.source())),
                        imageDecoder.options.context,
                    )
                }
                // decoderRef is handed to DecoderHeaderListener; whatever decoder ends up in it,
                // plus the data source actually decoded, is closed in finally even if decoding
                // throws.
                try {
                    ImageDecoder.decodeDrawable(
                        imageDecoder.toDecoderSource(finalContentProvider),
                        DecoderHeaderListener(decoderRef, imageDecoder, sampledRef)
                    )
                } finally {
                    decoderRef.element?.close()
                    finalContentProvider.close()
                }
            }
            3 -> {
                val innerDispatcher = value as Function1<Component, Unit>
                val selectable = extra as Component
                innerDispatcher(selectable)
                Unit
            }
            4 -> {
                val density = value as Density
                val scrollState = extra as LazyScrollState
                // With no layout info the width falls back to 1 dp; otherwise the item size is
                // converted through the density, and any WheelEntry that is not a WheelEntryImpl
                // makes the cast throw.
                val wheel = scrollState.layoutInfo.value as WheelEntry?
                Dp(
                    wheel?.let { density.toDp((it as WheelEntryImpl).itemSize) }
                        ?: 1f
                )
            }
            5 -> {
                (value as ThrottledAction).runIfElapsed(extra as Function0<Any?>)
                Unit
            }
            6 -> {
                val fitnessInvolvement = value as FitnessInvolvement?
                val workoutFrequency = extra as WorkoutFrequencyOption?

                if (fitnessInvolvement != null && workoutFrequency != null) {
                    // Levels are picked by the declaration order of both enums.
                    val calculatedBodyMapLevel =
                        when (fitnessInvolvement.ordinal) {
                            // Involvement at ordinal 2 reaches Intermediate only with DAILY or
                            // PER_WEEK_3_4; every other frequency gives Beginner.
                            2 ->
                                if (workoutFrequency == WorkoutFrequencyOption.DAILY ||
                                    workoutFrequency == WorkoutFrequencyOption.PER_WEEK_3_4
                                ) {
                                    BodyMapLevel.Intermediate
                                } else {
                                    BodyMapLevel.Beginner
                                }
                            // Example: involvement at ordinal 3 with the frequency at ordinal 4
                            // gives Advanced, at ordinal 1 gives Intermediate, and at ordinal 0
                            // gives Beginner. Reordering either enum's constants changes these
                            // results.
                            3 ->
                                when (workoutFrequency.ordinal) {
                                    1 -> BodyMapLevel.Intermediate
                                    2, 4 -> BodyMapLevel.Advanced
                                    else -> BodyMapLevel.Beginner
                                }
                            else -> BodyMapLevel.Beginner
                        }

                    // The level's key is returned, and null when either answer is still missing.
                    calculatedBodyMapLevel.key
                } else {
                    null
                }
            }
            7 -> {
                val action = value as Function1<QuizSelectable, Unit>
                val bodyArea = extra as BodyArea
                // The cast throws if the area has no selected value or the value is not a
                // QuizSelectable.
                action(bodyArea.selectedValue.value as QuizSelectable)
                Unit
            }
            8 -> {
                (value as Function1<QuizSelectable, Unit>)((extra as SummaryArea).selectedValue.value as QuizSelectable)
                Unit
            }
            9 -> {
                val cacheStore = value as CacheStore
                val key = extra as String
                CacheStoreEntry(cacheStore, key)
            }
            10 -> {
                val fileSystem = value as StorageFileSystem
                val diskCacheConfigOperations = extra as Function1<CacheConfigBuilder, Unit>
                val cacheConfigBuilder = CacheConfigBuilder(fileSystem)

                // The caller's lambda must set directory before it is read, or error() throws
                // IllegalStateException with "directory == null".
                diskCacheConfigOperations(cacheConfigBuilder)
                val directory = cacheConfigBuilder.directory
                    ?: error("directory == null")

                val maxSizePercent = cacheConfigBuilder.maxSizePercent
                if (maxSizePercent > 0.0) {
                    // Share of the volume size, kept between 10 MiB and 250 MiB.
                    try {
                        // Example: 0.02 of a 64,000,000,000-byte volume is 1,280,000,000 and is
                        // cut to the upper bound; 0.0001 of it is 6,400,000 and is raised to the
                        // lower bound. If StatFs throws, the lower bound is used.
                        val totalBytes = StatFs(directory.toFile().absolutePath).let {
                            it.blockSizeLong * it.blockCountLong
                        }
                        (maxSizePercent * totalBytes).toLong()
                            .coerceIn(10485760L, 262144000L)
                    } catch (e: Exception) {
                        10485760L
                    }
                } else {
                    // A percent of zero or below means the fixed byte size from the builder is
                    // used unchanged.
                    cacheConfigBuilder.maxSizeBytes
                }.let {
                    DiskCache(
                        it,
                        directory,
                        cacheConfigBuilder.fileSystem,
                        cacheConfigBuilder.cleanupDispatcher,
                    )
                }
            }
            11 -> ConversationRatingCard.a(value as ConversationRatingCard, extra as Context)
            12 -> {
                val serialName = value as String
                val serializer = extra as SealedSerializer
                // Builds a sealed polymorphic descriptor under the given serial name with no type
                // parameters.
                SerialDescriptors.build(serialName, PolymorphicKind.SEALED, arrayOf(), SealedDescriptorBuilder(serializer, 0))
            }
            13 -> {
                val reEnumOwner = value as ReEnumOwner
                val serialName = extra as String
                // An existing descriptor is reused; otherwise a new one sized to the value count
                // gets each constant's name in declaration order. It is not stored back on the
                // owner, so a fresh one is built on every call while descriptor stays null.
                reEnumOwner.descriptor
                    ?: EnumDescriptor(serialName, reEnumOwner.values.size).also { enumDescriptor ->
                        for (enumItem in reEnumOwner.values) {
                            enumDescriptor.addElement(enumItem.name, false)
                        }
                    }
            }
            14 -> {
                val serialName = value as String
                val reEnumOwner = extra as ReEnumOwner
                SerialDescriptors.build(serialName, StructureKind.OBJECT, arrayOf(), io.intercom.android.sdk.blocks.messengercard.a(4, reEnumOwner))
            }
            15 -> {
                val serialDescriptor = value as SerialDescriptorLike
                val json = extra as Json
                val namesMap = LinkedHashMap<String, Int>()

                // Lowercasing applies only to enum descriptors and only when the JSON
                // configuration enables case-insensitive enums.
                val needCaseInsensitive =
                    json.configuration.caseInsensitiveEnums && serialDescriptor.kind() == SerialKind.ENUM
                NamesMapBuilder.validateDescriptor(serialDescriptor, json)

                for (index in 0..<serialDescriptor.elementsCount()) {
                    val serialAlias =
                        serialDescriptor.getElementAnnotations(index)
                            .filterIsInstance<SerialAliases>()
                            .firstOrNull()

                    // Only the first SerialAliases annotation on an element is read; each of its
                    // names is mapped to that element's index.
                    serialAlias?.names()?.let {
                        for (alias in it) {
                            NamesMapBuilder.putOrThrow(
                                namesMap,
                                serialDescriptor,
                                if (needCaseInsensitive) alias.lowercase() else alias,
                                index,
                            )
                        }
                    }
                    (if (needCaseInsensitive) serialDescriptor.getElementName(index).lowercase() else null)?.let {
                        // The element's own lowercased name is added only in case-insensitive
                        // mode. Example: element 0 named "Active" with alias "on" yields "on"→0
                        // and "active"→0.
                        NamesMapBuilder.putOrThrow(namesMap, serialDescriptor, it, index)
                    }
                }

                // A descriptor with no elements, or with no aliases outside case-insensitive mode,
                // returns emptyMap() instead of the filled LinkedHashMap.
                namesMap.ifEmpty {
                    emptyMap<String, Int>()
                }
            }
            else -> {
                value as SerialDescriptorLike
                NamingStrategies.castStrategy(extra)
                // No naming strategy can be present here, so this path always reports it as missing.
                throw NullPointerException("Parameter specified as non-null is null: parameter \$strategy")
            }
        }
}
