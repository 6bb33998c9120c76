/*
 * Dispatches one of many small behaviours through a single function object, chosen by a kind fixed
 * at construction. Each call casts its argument to the type that branch expects and then does its
 * work: setting JSON flags, restoring a calendar state from a saved list, placing body-area
 * markers from a measured size, registering image-loader components, sizing a memory cache, or
 * returning identity keys and sizes for painters, holders and bitmaps. Many branches only cast and
 * return Unit. A mismatched argument type makes the cast throw.
 */
package app.callbacks

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.analytics.AnalyticsButton
import app.analytics.form.AnalyticsCheckbox
import app.analytics.form.FormButton
import app.bodymap.BodyArea
import app.bodymap.BodyAreaScreen
import app.calendar.CalendarState
import app.date.CalendarDate
import app.error.ErrorLocals
import app.geometry.Offset
import app.graphics.GraphicsLayerScope
import app.graphics.LayerScopeImpl
import app.graphics.painter.Painter
import app.image.cache.MemoryCacheConfig
import app.image.decode.BitmapFactoryDecoderFactory
import app.image.decode.DefaultDecoderFactory
import app.image.decode.ImageDecoderDecoderFactory
import app.image.decode.LegacyDecoderFactory
import app.image.fetch.AssetUriFetcherFactory
import app.image.fetch.BitmapFetcherFactory
import app.image.fetch.ByteArrayFetcherFactory
import app.image.fetch.ContentUriFetcherFactory
import app.image.fetch.DataUriFetcherFactory
import app.image.fetch.DrawableFetcherFactory
import app.image.fetch.FileSystemFetcherFactory
import app.image.fetch.FileUriFetcherFactory
import app.image.fetch.NetworkFetcherFactory
import app.image.fetch.ResourceUriFetcherFactory
import app.image.key.FileKeyer
import app.image.key.UriKeyer
import app.workout.screens.DrawableHolder
import app.image.loader.HttpClientFactory
import app.image.map.FileMapper
import app.image.map.HttpUriMapper
import app.image.map.PathMapper
import app.image.map.ResourceIntMapper
import app.image.map.ResourceUriMapper
import app.image.map.StringMapper
import app.image.map.UriMapper
import app.loading.ClearRequest
import app.image.request.RequestResult
import app.io.FileSystems
import app.items.Item
import app.json.JsonBuilder
import app.layout.ContentScope
import app.layout.PointerInput
import app.model.element.AnalyticsElement
import app.range.closedRangeOf
import app.settings.SettingsStore
import app.state.FloatPacking
import app.ui.anim.AnimatedContentScope
import app.ui.transition.Transitions
import app.workout.screens.WorkoutBodyArea
import app.workout.screens.WorkoutBodyAreaScreen
import java.time.DayOfWeek
import java.time.Month
import registry.ComponentRegistryBuilder

/**
 * The kind never changes after construction. Kinds 0 to 28 each select a branch, and any other
 * value falls through to the RequestResult branch.
 */
class SwitchCallback(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Only ContentScope and Item are cast as nullable, so a null argument throws in every other
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // The builder is mutated in place: encodeDefaults and ignoreUnknownKeys are switched off,
        // and isLenient and explicitNulls are switched on.
        0 -> {
            (p1 as JsonBuilder).encodeDefaults = false
            p1.ignoreUnknownKeys = false
            p1.isLenient = true
            p1.explicitNulls = true
            Unit
        }

        1 -> {
            p1 as ContentScope?
            Unit
        }

        // Returns its argument unchanged, or null when given null.
        2 -> {
            p1 as Item?
        }

        3 -> {
            p1 as ContentScope?
            Unit
        }

        4 -> {
            p1 as AnalyticsButton
            Unit
        }

        5 -> {
            p1 as Throwable
            Unit
        }

        6 -> {
            p1 as Throwable
            // The local is read and its value is discarded.
            ErrorLocals.localError
            Unit
        }

        7 -> {
            p1 as FormButton
            Unit
        }

        8 -> {
            p1 as AnalyticsCheckbox
            Unit
        }

        9 -> {
            p1 as AnalyticsElement
            Unit
        }

        // Kinds 10, 11 and 12 behave identically, each returning a transform that pairs a fade-in
        // with a fade-out.
        10 -> {
            p1 as AnimatedContentScope
            Transitions.togetherWith(fadeIn(), fadeOut())
        }

        11 -> {
            p1 as AnimatedContentScope
            Transitions.togetherWith(fadeIn(), fadeOut())
        }

        12 -> {
            p1 as AnimatedContentScope
            Transitions.togetherWith(fadeIn(), fadeOut())
        }

        // The saved list needs at least eight entries, in this order: start date, selected date,
        // range start, range end, day of week, month, year value and end date. Entries 0 and 7
        // must be strings, while entries 1 to 3 become null when they are not strings.
        13 -> {
            val list = p1 as List<Any?>
            // The saver is read and its value is discarded.
            CalendarState.saver
            val startDate = CalendarDate.parse(list[0] as String)
            val selectedDate = (list[1] as? String)?.let { CalendarDate.parse(it) }
            val rangeStart = (list[2] as? String)?.let { CalendarDate.parse(it) }
            val rangeEnd = (list[3] as? String)?.let { CalendarDate.parse(it) }
            val dayOfWeek = list[4] as DayOfWeek
            val month = list[5] as Month
            val intValue = list[6] as Int
            val endDate = CalendarDate.parse(list[7] as String)
            // The range is only restored when both of its ends were saved
            val range = if (rangeStart != null && rangeEnd != null) closedRangeOf(rangeStart, rangeEnd) else null
            // The month and year are applied after the constructor runs, so they are set last on
            // the new state.
            CalendarState(startDate, selectedDate, endDate, dayOfWeek, range).apply {
                monthState.value = month
                yearState.setIntValue(intValue)
            }
        }

        14 -> {
            p1 as GraphicsLayerScope
            (p1 as LayerScopeImpl).alpha = 0.99f
            Unit
        }

        15 -> {
            // Forwards the boolean to the shared settings instance.
            SettingsStore.instance.setEnabled(p1 as Boolean)
            Unit
        }

        16 -> {
            p1 as GraphicsLayerScope
            (p1 as LayerScopeImpl).rotationZ = -90f
            Unit
        }

        17 -> {
            // Returns the string unchanged, and throws on null.
            p1 as String
        }

        18 -> {
            // The packed size holds the width in its high 32 bits and the height in its low 32
            // bits. For example, width 1080, height 2400 and a position of (0.5, 0.25) give x 540
            // and y 600.
            val event = (p1 as PointerInput).packedSize()
            // Scales each area's relative position by the measured width and height
            BodyArea.entries.forEach { it ->
                val width = (event shr 32).toInt().toFloat()
                // An area missing from areaPositions stops the loop with IllegalArgumentException,
                // leaving earlier areas already updated.
                val x = width * (BodyAreaScreen.areaPositions[it]?.first ?: throw IllegalArgumentException("Required value was null."))
                val height = (event and 0xffffffffL).toInt().toFloat()
                val y = height * (BodyAreaScreen.areaPositions[it]?.second ?: throw IllegalArgumentException("Required value was null."))
                it.state.value = Offset(FloatPacking.pack(x, y))
            }
            Unit
        }

        19 -> {
            // Follows the same steps as kind 18, but over workout areas scaled by areaWeights.
            val event = (p1 as PointerInput).packedSize()
            WorkoutBodyArea.entries.forEach { it ->
                val width = (event shr 32).toInt().toFloat()
                val x = width * (WorkoutBodyAreaScreen.areaWeights[it]?.first ?: throw IllegalArgumentException("Required value was null."))
                val height = (event and 0xffffffffL).toInt().toFloat()
                val y = height * (WorkoutBodyAreaScreen.areaWeights[it]?.second ?: throw IllegalArgumentException("Required value was null."))
                it.state.value = Offset(FloatPacking.pack(x, y))
            }
            Unit
        }

        20 -> {
            // Registers the image loader's mappers, keyers, fetchers and decoders
            val builder = p1 as ComponentRegistryBuilder
            // A single client instance is shared with the network fetcher.
            val client = HttpClientFactory(1)
            val fileSystem = FileSystems.system
            builder.addMapper(StringMapper())
            builder.keyers.add(UriKeyer())
            builder.addFetcher(NetworkFetcherFactory(client))
            builder.addFetcher(FileUriFetcherFactory())
            builder.decoders.add(DefaultDecoderFactory(null))
            builder.addMapper(PathMapper())
            builder.addFetcher(ByteArrayFetcherFactory())
            builder.addMapper(UriMapper())
            builder.addMapper(ResourceIntMapper(null))
            builder.addMapper(ResourceUriMapper(null))
            builder.keyers.add(FileKeyer(null))
            builder.addFetcher(AssetUriFetcherFactory(null))
            builder.addFetcher(ContentUriFetcherFactory(null))
            builder.addFetcher(ResourceUriFetcherFactory(null))
            builder.addFetcher(DrawableFetcherFactory())
            // The ImageDecoder platform API exists from API level 28, so older devices get the
            // legacy and BitmapFactory decoders instead.
            if (Build.VERSION.SDK_INT >= 28) {
                builder.decoders.add(ImageDecoderDecoderFactory(null, 4))
            } else {
                builder.decoders.add(LegacyDecoderFactory())
                builder.decoders.add(BitmapFactoryDecoderFactory(null, 4))
            }
            builder.addMapper(HttpUriMapper())
            builder.addMapper(FileMapper())
            builder.addFetcher(BitmapFetcherFactory())
            builder.addFetcher(DataUriFetcherFactory())
            // The file-system fetcher is registered only when a system file system is available.
            if (fileSystem != null) {
                builder.addFetcher(FileSystemFetcherFactory(fileSystem))
            }
            Unit
        }

        21 -> {
            (p1 as MemoryCacheConfig).sizePercent = 50
            Unit
        }

        22 -> {
            (p1 as MemoryCacheConfig).sizePercent = 50
            Unit
        }

        23 -> {
            p1 as Painter
            // Uses the painter's identity hash, so two equal but distinct painters give different
            // values.
            System.identityHashCode(p1)
        }

        24 -> {
            p1 as Painter
            // Returns a constant 1 for any painter.
            1
        }

        25 -> {
            p1 as DrawableHolder
            // Uses the holder's identity hash, in the same way as kind 23.
            System.identityHashCode(p1)
        }

        26 -> {
            p1 as DrawableHolder
            // Returns a constant 1 for any holder.
            1
        }

        27 -> {
            // Uses the bitmap's identity hash, not its pixel content.
            System.identityHashCode(p1 as Bitmap)
        }

        28 -> {
            (p1 as Bitmap).allocationByteCount
        }

        else -> {
            // Any kind outside 0 to 28 lands here.
            val result = p1 as RequestResult
            (result as? ClearRequest)?.value
        }
    }
}
