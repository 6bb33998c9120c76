/*
 * Collects unrelated static helpers under one object: readers that walk an encoded byte array, a
 * month counter, two Compose components with their defaults, a text-file writer and a parcel
 * helper. The three readers share one pattern: each call to readVarint32 or readVarint64 fills
 * fields of the j5_2 state object, and the caller must read those fields before the next call
 * overwrites them. Each reader returns the index just past what it consumed, so reads can be
 * chained from one index to the next. The composables compute their defaults inside composition
 * and read composition locals such as LocalDensity and LocalContentColor.
 */
package app.ui8

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import animation.spring
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import decay.rememberSplineBasedDecay
import gestures.Orientation
import graphics.RectangleShape
import interaction.MutableInteractionSource
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import lambdas.PageContent
import layout.Box
import layout.PaddingValues
import layout.PaddingValuesImpl
import locals.CompositionLocalProvider
import material.IconButtonColors
import material.LocalContentColor
import material.ThemeDefaults
import material.toShape
import nestedscroll.NestedScrollConnection
import pager.FillPageSize
import pager.PageSize
import pager.PagerNestedScrollConnection
import pager.PagerSpecs
import pager.PagerState
import pager.SnapDistance
import pager.SnapLayoutInfo
import platform.LocalDensity
import ripple.rememberRipple
import semantics.Role
import snapping.SnapFlingBehavior
import tokens.IconButtonTokens
import promo.config.Alignments
import promo.config.Modifier
import promo.config.VerticalAlignment

object FileUtils {

    @JvmField
    var appContext: Context? = null

    /**
     * Reads a repeated 64-bit varint field: the value at [startIndex], then every
     * following element that carries the same [tag]. Returns the index after the
     * last value read.
     */
    @JvmStatic
    fun parseRepeatedVarint64(
        tag: Int,
        bs: ByteArray,
        startIndex: Int,
        limit: Int,
        target: com.google.crypto.tink.shaded.protobuf.c0_2,
        state: j5_2
    ): Int {
        // The cast throws ClassCastException unless the target is an m0_2.
        val list = target as com.google.crypto.tink.shaded.protobuf.m0_2
        var index = readVarint64(bs, startIndex, state)
        list.l(com.google.crypto.tink.shaded.protobuf.n_2.c(state.b))
        while (index < limit) {
            val next = readVarint32(bs, index, state)
            // On a tag mismatch the loop exits before index moves, so the result points at the
            // start of that other element and the caller can read it next.
            if (tag != state.a) break
            index = readVarint64(bs, next, state)
            list.l(com.google.crypto.tink.shaded.protobuf.n_2.c(state.b))
        }
        return index
    }

    @JvmStatic
    fun totalMonths(totalYears: Int, extraMonths: Int): Int {
        // The multiply is done in Long so it cannot overflow. For example, 2 years and 3 months
        // gives 27, while Int.MAX_VALUE years gives about 2.6e10, which fails the require with
        // IllegalArgumentException.
        val total = totalYears.toLong() * 12 + extraMonths
        require(total in Int.MIN_VALUE..Int.MAX_VALUE) {
            "The total number of months in $totalYears years and $extraMonths months overflows an Int"
        }
        return total.toInt()
    }

    @Composable
    @JvmStatic
    fun HorizontalPager(
        state: PagerState,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValuesImpl(0f, 0f, 0f, 0f),
        pageSize: PageSize = FillPageSize,
        beyondBoundsPageCount: Int = 0,
        pageSpacing: Float = 0f,
        verticalAlignment: VerticalAlignment = Alignments.CenterVertically,
        flingBehavior: SnapFlingBehavior = defaultFlingBehavior(state),
        userScrollEnabled: Boolean = true,
        reverseLayout: Boolean = false,
        key: ((Int) -> Any)? = null,
        pageNestedScrollConnection: NestedScrollConnection = remember(state) { PagerNestedScrollConnection(state) },
        pageContent: PageContent
    ) {
        // Orientation.Horizontal and Alignments.CenterHorizontally are fixed here, so callers can
        // only choose the vertical alignment.
        kotlin.jvm.internal.p_2.n(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            Orientation.Horizontal,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsPageCount,
            pageSpacing,
            pageSize,
            pageNestedScrollConnection,
            key,
            Alignments.CenterHorizontally,
            verticalAlignment,
            pageContent
        )
    }

    // A new snap distance is created on every composition and is one of the remember keys.
    @Composable
    private fun defaultFlingBehavior(state: PagerState): SnapFlingBehavior {
        val snapDistance = SnapDistance()
        val lowVelocitySpec = PagerSpecs.lowVelocitySpec
        val decaySpec = rememberSplineBasedDecay()
        val snapSpec = spring(stiffness = 400f)
        val density = LocalDensity.current
        // The behavior is rebuilt whenever any key changes, for example a new density after a
        // configuration change.
        return remember(state, lowVelocitySpec, decaySpec, snapSpec, snapDistance, density) {
            SnapFlingBehavior(SnapLayoutInfo(0.5f, decaySpec, snapDistance, state), lowVelocitySpec, decaySpec, snapSpec)
        }
    }

    /**
     * Reads a length-prefixed string into `state.c` and returns the index after it.
     */
    @JvmStatic
    @Throws(f0_2::class)
    fun readString(bs: ByteArray, index: Int, state: j5_2): Int {
        val start = readVarint32(bs, index, state)
        val len = state.a
        // A negative length is rejected before any bytes are read. A zero length returns right
        // after the prefix without building a String.
        if (len < 0) throw f0_2.e()
        if (len == 0) {
            state.c = ""
            return start
        }
        state.c = String(bs, start, len, com.google.crypto.tink.shaded.protobuf.d0_2.a)
        // If the prefix ends at index 11 and gives length 5, the string spans bytes 11 to 15 and
        // the result is 16.
        return start + len
    }

    @JvmStatic
    fun writeTextToFile(file: File, content: String): Boolean {
        return try {
            // FileOutputStream without the append flag truncates an existing file, so the file
            // ends up holding only content.
            val outputStream = FileOutputStream(file)
            val outputStreamWriter = OutputStreamWriter(outputStream)
            // use closes the writer, which also closes the stream beneath it, even if the write
            // throws.
            outputStreamWriter.use { writer ->
                writer.write(content)
            }
            true
        } catch (e: Exception) {
            ui.util.IterableLogger.e("IterableUtilImpl", "Error while writing to file: $file", e)
            false
        }
    }

    @Composable
    @JvmStatic
    fun IconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors = defaultIconButtonColors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        content: @Composable () -> Unit
    ) {
        // The minimum interactive modifier is applied before the size, so the caller's modifier
        // comes first in the chain.
        val interactiveModifier = modifier.then(MinimumInteractiveModifier)
        val size = IconButtonTokens.StateLayerSize
        val clickableModifier = androidx.compose.foundation.a.k(
            androidx.compose.foundation.a.f(
                androidx.compose.ui.draw.a.c(
                    androidx.compose.foundation.layout.c_2.m(interactiveModifier, size),
                    toShape(5)
                ),
                if (enabled) colors.containerColor else colors.disabledContainerColor,
                RectangleShape
            ),
            interactionSource,
            rememberRipple(false, size / 2),
            enabled,
            Role(0),
            onClick,
            8
        )
        Box(clickableModifier, Alignments.Center) {
            val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
            // The content lambda sees the chosen color through LocalContentColor, so icons inside
            // pick it up without being passed a color.
            CompositionLocalProvider(LocalContentColor provides contentColor, content)
        }
    }

    // Theme colors, with the content colors taken from the current local content color.
    @Composable
    private fun defaultIconButtonColors(): IconButtonColors {
        var colors = ThemeDefaults.iconButtonColors(ThemeDefaults.colorScheme())
        val contentColor = LocalContentColor.current
        // A copy is made only when the theme's content color differs from the local one. The
        // disabled content color is then that color at 0.38 alpha, and both container colors stay
        // unchanged.
        if (colors.contentColor != contentColor) {
            colors = colors.copy(
                colors.containerColor,
                contentColor,
                colors.disabledContainerColor,
                contentColor.withAlpha(0.38f)
            )
        }
        return colors
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readRepeatedStrings(
        tag: Int,
        bs: ByteArray,
        startIndex: Int,
        limit: Int,
        target: com.google.crypto.tink.shaded.protobuf.c0_2,
        state: j5_2
    ): Int {
        // The first element is read at startIndex with no tag check, because the caller has
        // already consumed its tag.
        var index = readVarint32(bs, startIndex, state)
        var len = state.a
        if (len < 0) throw f0_2.e()
        // An empty entry adds "" and leaves index unchanged, since the next element starts right
        // after the length prefix.
        if (len == 0) {
            target.add("")
        } else {
            target.add(String(bs, index, len, com.google.crypto.tink.shaded.protobuf.d0_2.a))
            index += len
        }
        while (index < limit) {
            val next = readVarint32(bs, index, state)
            // Reading stops at the first element with a different tag or at limit, and the
            // returned index is the start of whatever follows.
            if (tag != state.a) break
            index = readVarint32(bs, next, state)
            len = state.a
            if (len < 0) throw f0_2.e()
            if (len == 0) {
                target.add("")
            } else {
                target.add(String(bs, index, len, com.google.crypto.tink.shaded.protobuf.d0_2.a))
                index += len
            }
        }
        return index
    }

    /**
     * Writes a presence flag (1 or 0) followed by the parcelable, if there is one.
     */
    @JvmStatic
    fun writeOptionalParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable != null) {
            parcel.writeInt(1)
            // Flags are passed as 0. A reader must first read the int and read the parcelable only
            // when that int is 1, or the parcel falls out of step.
            parcelable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
