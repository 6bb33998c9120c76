package app.billing.ui3

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import app.paywall.PaywallComposables
import app.paywall.resources.ResourceRegistry
import app.purchase.product.CalendarUnit
import app.purchase.product.PurchaseProductDuration
import app.shadow.ShadowModifier
import app.shadow.ShadowSide
import app.paywall.ui2.ActionBar
import billing3.ProductPriceDetails
import chains.InterceptorChain
import app.util5.Clock
import compat.TypedArrayCompat
import compose.ComposeHelpers
import qg.ConfigFileReader
import content.ContentModel
import app.util3.InboxEvent
import app.ui8.FileUtils
import filters.FocusParser
import fonts.CycleDetails
import fonts.FontVariationSpec
import fonts.FontWeightSetting
import fonts.NumberAnswerType
import geometry.DurationPacked
import gestures.DismissAction
import graphics.Color
import holders.NavigationHolder
import interceptors.Interceptor
import java.io.IOException
import java.util.SortedSet
import java.util.concurrent.Future
import kotlin.concurrent.getOrSet
import kotlin.math.abs
import loading.ResourceLoader
import modifier.Modifier2
import navhost.NavHostController
import navhost.TextAnswerType
import navigation.ListFormatter
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import serial.format.OverlayNavigator
import platform.DensityLocals
import sets.InterceptedSet
import sets.InterceptedSortedSet
import billing.ui.TextFieldData
import vector.ImageVector
import vector.VectorBuilder
import vector.VectorGroup
import vector.VectorPainter
import vector.VectorPath
import vector.VectorPathBuilder

object StringResources {
    var instance: ResourceLoader? = null

    /**
     * Transforms the points [d1] and [d2] in place with [transform], then returns the matrix that
     * scales by their per-component ratio in the transformed space.
     */
    fun scaleMatrixPoint(
        transform: FloatArray,
        d1: FloatArray,
        d2: FloatArray,
    ): FloatArray {
        // Both points are overwritten in place, so the caller's d1 and d2 hold transformed values
        // afterwards.
        StringResources.transformVector3(transform, d1)
        StringResources.transformVector3(transform, d2)
        // Each component is a ratio after transforming. For example, d1=(1,2,4) and d2=(2,2,2)
        // give scale (2,1,0.5). A zero component in d1 yields Infinity or NaN rather than an
        // exception.
        val scale = floatArrayOf(d2[0] / d1[0], d2[1] / d1[1], d2[2] / d1[2])
        return StringResources.multiplyMatrix3(
            StringResources.invertMatrix3x3(transform),
            StringResources.multiplyDiagonalMatrix(scale, transform),
        )
    }

    /**
     * Looks up a resource under the generated `composeResources` directory.
     */
    fun loadComposeResource(path: String): Any? {
        // The path is resolved relative to the fixed generated resources folder.
        val target = "composeResources/amoquizbuilder.sharedquiz.generated.resources/$path"
        val model = ContentModel.fromPath(target)
        return FileUtils.readAllBytes(model)
    }

    /**
     * Draws a coloured shadow behind the modified element, on the sides given by [shadowSide].
     */
    fun Modifier2.coloredShadow(
        color: Color = Color.Black,
        blurRadius: Float = 0f,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        cornerRadius: Float = 2f,
        shadowSide: ShadowSide = ShadowSide.All,
    ): Modifier2 = this then
        androidx.compose.ui.draw.a.f(
            this,
            ShadowModifier(
                offsetX = offsetX,
                offsetY = offsetY,
                blurRadius = blurRadius,
                cornerRadius = cornerRadius,
                color = color,
                shadowSide = shadowSide,
            ),
        )

    /** Loads one or more Base64-encoded binary string arrays from a resource ID. */
    fun loadBase64Arrays(
        resources: Resources,
        resId: Int,
    ): List<List<ByteArray>> {
        if (resId == Resources.ID_NULL) return emptyList()

        // The TypedArray is recycled in finally, so it is released on the early empty return and
        // also when decoding throws.
        val topLevel = resources.obtainTypedArray(resId)
        try {
            if (topLevel.length() == 0) return emptyList()

            val arrays = mutableListOf<List<ByteArray>>()

            // If the first element is itself an array, treat the resource as nested.
            if (TypedArrayCompat.getType(topLevel, 0) == TypedValue.TYPE_REFERENCE) {
                // Case 1: array-of-arrays (multiple inner arrays)
                for (i in 0 until topLevel.length()) {
                    val innerResId = topLevel.getResourceId(i, Resources.ID_NULL)
                    // Inner entries without a resource id are skipped rather than added as empty
                    // lists.
                    if (innerResId != Resources.ID_NULL) {
                        val strings = resources.getStringArray(innerResId)
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // that propagates to the caller.
                        val bytes = strings.map { Base64.decode(it, Base64.DEFAULT) }
                        arrays += bytes
                    }
                }
            } else {
                // Case 2: top-level entry is the *leaf* itself (single inner array)
                val strings = resources.getStringArray(resId)
                val bytes = strings.map { Base64.decode(it, Base64.DEFAULT) }
                arrays += bytes
            }

            return arrays
        } finally {
            topLevel.recycle()
        }
    }

    /**
     * This is used for point comparing rather than exact comparing
     */
    fun isNearlyEqual(
        point1: DismissAction,
        point2: DismissAction,
    ): Boolean = point1 === point2 || abs(point1.x - point2.x) < 0.001f && abs(point1.y - point2.y) < 0.001f

    @Composable
    fun rememberNavigators(vararg navigators: TextAnswerType): NavHostController {
        // Both holders are remembered so the controller keeps the same instances across
        // recompositions.
        val navigationHolder = remember { NavigationHolder() }
        val overlayNavigator = remember { OverlayNavigator() }
        return ListFormatter.rememberNavController(navigationHolder, overlayNavigator, *navigators)
    }

    fun createFontFamily(context: Context): CycleDetails {
        val registry = ConfigFileReader(context)
        // fontWeightAdjustment exists only from API 31. Older versions use no adjustment.
        val baseWeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.resources.configuration.fontWeightAdjustment
        } else {
            0
        }
        val settings = FontWeightSetting(baseWeight)
        return CycleDetails(registry, settings)
    }

    /**
     * Remembers a [VectorPainter] for the given [ImageVector].
     */
    @Composable
    public fun rememberTextLayoutState(imageVector: ImageVector): VectorPainter {
        val density = DensityLocals.LocalDensity.current
        // The painter is rebuilt only when the vector's cacheKey or the density changes.
        return remember(imageVector.cacheKey, density) {
            val targetDefaultSize = ComposeHelpers.packSize(
                density.toPx(imageVector.defaultWidth),
                density.toPx(imageVector.defaultHeight),
            )
            val builder = VectorBuilder()
            copyLayoutNodes(builder, imageVector.root)

            val targetViewportSize = ComposeHelpers.packSize(
                if (imageVector.viewportWidth.isNaN()) {
                    DurationPacked.widthOf(targetDefaultSize)
                } else {
                    imageVector.viewportWidth
                },
                if (imageVector.viewportHeight.isNaN()) {
                    DurationPacked.heightOf(targetDefaultSize)
                } else {
                    imageVector.viewportHeight
                },
            )

            VectorPainter(builder).apply {
                val tintColor = imageVector.tintColor
                val tintFilter = if (tintColor != Color.Unspecified) {
                    FocusParser.tintFilter(
                        tintBlendMode = imageVector.tintBlendMode,
                        color = tintColor,
                    )
                } else {
                    null
                }

                size = targetDefaultSize
                autoMirrored = imageVector.autoMirror
                vector.colorFilter = tintFilter

                val targetSize = targetViewportSize

                vector.viewportSize = targetSize
                vector.name = imageVector.name
            }
        }
    }

    /**
     * Copies the children of [source] into [target], recursing into groups.
     */
    fun copyLayoutNodes(
        target: VectorBuilder,
        source: VectorGroup,
    ) {
        for (index in 0 until source.children.size) {
            val child = source.children[index]
            when (child) {
                is VectorPath -> {
                    val pathNode = VectorPathBuilder()
                    with(pathNode) {
                        this.pathData = child.pathData
                        this.name = child.name
                        this.fill = child.fill
                        this.fillAlpha = child.fillAlpha
                        this.strokeAlpha = child.strokeAlpha
                        this.strokeBrush = child.strokeBrush
                        this.strokeWidth = child.strokeWidth
                        this.strokeMiter = child.strokeMiter
                        this.trimStart = child.trimStart
                        this.trimEnd = child.trimEnd
                        this.trimOffset = child.trimOffset
                        this.strokeJoin = child.strokeJoin
                        this.strokeCap = child.strokeCap
                        this.pathFillType = child.pathFillType
                    }
                    // Inserting at the child's index keeps the source order.
                    target.insertNode(index, pathNode)
                }
                is VectorGroup -> {
                    val groupNode = VectorBuilder()
                    with(groupNode) {
                        this.name = child.name
                        this.rotation = child.rotation
                        this.pivotX = child.pivotX
                        this.pivotY = child.pivotY
                        this.scaleX = child.scaleX
                        this.scaleY = child.scaleY
                        this.translationX = child.translationX
                        this.translationY = child.translationY
                        this.clipPathData = child.clipPathData
                    }
                    // The group is filled before it is inserted, so nested children are copied
                    // depth-first.
                    copyLayoutNodes(groupNode, child)
                    target.insertNode(index, groupNode)
                }
            }
        }
    }

    // Hash-table storage is either a compact array of bytes or shorts or an int array.
    fun findEntryIndex(
        value1: Any?,
        value2: Any?,
        mask: Int,
        hashTable: Any,
        links: IntArray,
        values: Array<Any?>,
        values2: Array<Any?>?,
    ): Int {
        // Entries are stored 1-based, so a bucket value of 0 means empty. Each links entry packs
        // the hash bits above mask together with the next 1-based index in the bits under mask.
        val slot = Clock.hashOf(value1)
        var targetIndex = getArrayEntry(slot and mask, hashTable)
        if (targetIndex == 0) return -1

        val key = slot and mask.inv()
        var prev = -1
        while (true) {
            val index = targetIndex - 1
            val slotValue = links[index]
            // An entry matches only if its stored high hash bits, value1 and (when values2 is
            // given) value2 all agree. The cheap bit compare runs first.
            if ((slotValue and mask.inv()) == key && InboxEvent.equal(value1, values[index]) && (values2 == null || InboxEvent.equal(value2, values2[index]))) {
                // A match is also unlinked. Either the bucket head or the previous entry's link is
                // pointed at the matched entry's successor, so this is a find-and-remove, and a
                // second call for the same key returns -1.
                val shift = links[index] and mask
                if (prev == -1) {
                    setArrayEntry(slot and mask, shift, hashTable)
                } else {
                    links[prev] = mergeBits(links[prev], shift, mask)
                }
                return index
            }
            val nextHash = links[index] and mask
            // A next pointer of 0 ends the chain.
            if (nextHash == 0) return -1
            prev = index
            targetIndex = nextHash
        }
    }

    fun createHashTableArray(size: Int): Any {
        // Size must be a power of two from 2 to 2^30. For example, 300 or 1 fails here with
        // IllegalArgumentException.
        require(size >= 2 && size <= 0x4000_0000 && size.takeHighestOneBit() == size) {
            "must be power of 2 between 2^1 and 2^30: $size"
        }
        return when {
            // The narrowest array that fits is chosen. getArrayEntry and setArrayEntry must always
            // be used to access it, because they handle all three widths.
            size <= 256 -> ByteArray(size)
            size <= 65536 -> ShortArray(size)
            else -> IntArray(size)
        }
    }

    /**
     * Applies the [FontVariationSpec] to the font [Typeface].
     */
    fun applyFontVariation(
        fontTypeface: Typeface?,
        fontVariationSettings: FontVariationSpec,
        context: Context,
    ): Typeface? {
        // A null typeface or an empty axis list returns the input unchanged.
        if (fontTypeface == null || fontVariationSettings.axes.isEmpty()) return fontTypeface

        // One Paint is kept per thread via the ThreadLocal, so concurrent calls do not share it.
        val paint = NumberAnswerType.paintHolder.getOrSet { Paint() }
        paint.typeface = fontTypeface

        val density = ComposeHelpers.densityOf(context)
        // joinToString uses ", " as its separator. This gives a string of the form "'wght' 700,
        // 'wdth' 100".
        val fontVariationSettingsString =
            fontVariationSettings.axes.joinToString { setting ->
                "'${setting.axisName}' ${setting.toVariationValue(density)}"
            }

        paint.fontVariationSettings = fontVariationSettingsString
        // The typeface read back from the paint is the one with the variation settings applied.
        return paint.typeface
    }

    /**
     * Skips the current XML element and all of its children.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipXmlSubtree(parser: XmlResourceParser) {
        // The parser must be on the START_TAG of the element to skip. The loop returns after
        // consuming its matching END_TAG.
        var depth = 1
        while (depth > 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }

    fun setEquals(
        o: Any?,
        aSet: Set<*>,
    ): Boolean {
        if (aSet === o) {
            return true
        }

        if (o !is Set<*>) {
            return false
        }

        val deadline = o

        // containsAll can throw for sets that reject null or foreign element types, and such sets
        // are treated as unequal. Comparing sizes first skips containsAll when the sizes differ.
        return try {
            aSet.size == deadline.size && aSet.containsAll(deadline)
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }

    @Composable
    @ReadOnlyComposable
    public fun getStringResource(id: Int): String = ComposeHelpers.resources().getString(id)

    /**
     * Wraps [this] set with [interceptor]. A set that is already intercepted keeps its delegate and
     * gets a chain of its existing link followed by [interceptor]; sorted sets stay sorted.
     */
    public fun <E> Set<E>.withSetInterceptor(interceptor: Interceptor): InterceptedSet<E> {
        // The sorted-set check comes first, so an intercepted sorted set is rewrapped as
        // InterceptedSortedSet and keeps its ordering.
        if (this is SortedSet<E>) {
            val outerInterceptor = this
            if (outerInterceptor is InterceptedSet<E>) {
                val outerChain = outerInterceptor.link
                // The existing link runs before the new interceptor. Reusing the delegate keeps
                // wrapping one level deep however often this is called.
                val combinedChain = InterceptorChain(listOf(outerChain, interceptor))
                val outerSet = outerInterceptor.delegate as SortedSet<E>
                return InterceptedSortedSet(outerSet, combinedChain)
            } else {
                return InterceptedSortedSet(outerInterceptor, interceptor)
            }
        } else if (this is InterceptedSet<E>) {
            val outerInterceptor = this
            val outerChain = outerInterceptor.link
            val combinedChain = InterceptorChain(listOf(outerChain, interceptor))
            val outerSet = outerInterceptor.delegate
            return InterceptedSet(outerSet, combinedChain)
        } else {
            val outerSet = this
            return InterceptedSet(outerSet, interceptor)
        }
    }

    /**
     * Like [getStringResource], but applies [kotlin.String.format]
     * to the resource and [formatArgs].
     */
    @Composable
    @ReadOnlyComposable
    public fun getFormattedString(
        id: Int,
        vararg formatArgs: Any,
    ): String = ComposeHelpers.resources().getString(id, *formatArgs)

    /**
     * Returns [amount] divided by the length of [duration] in days, or 0 for an unsupported unit.
     */
    fun toDaysFraction(
        duration: PurchaseProductDuration,
        amount: Float,
    ): Float {
        var length = duration.length
        // This relies on the declaration order of the unit enum, and reordering it changes the
        // factors. A month counts as 28 days and a year as 365. For example, 56 over one month
        // gives 56/28 = 2 per day.
        when (duration.unit.ordinal) {
            0 -> {}
            1 -> length *= 7
            2 -> length *= 28
            3 -> length *= 365
            else -> return 0f
        }
        // A length of 0 gives Infinity or NaN in float arithmetic, not an exception.
        return amount / length
    }

    /** Returns the class name of [instance] followed by "@" and its identity hash in hex. */
    fun identityTag(instance: Any): String {
        // Anonymous classes have an empty simpleName, so the full binary name is used for them
        // instead.
        val className = if (instance.javaClass.isAnonymousClass) instance.javaClass.name else instance.javaClass.simpleName
        // %07x pads the hash to at least seven hex digits.
        val hash = String.format("%07x", System.identityHashCode(instance))
        return "$className@$hash"
    }

    fun isSameValue(
        first: Int,
        second: Int,
    ): Boolean = first == second

    /**
     * Formats the price for one [unit] of [duration] as "amount/label".
     */
    @Composable
    fun ProductPriceDetails.formatDurationLabel(
        duration: PurchaseProductDuration,
        unit: CalendarUnit?,
    ): String {
        // The price is reduced to a per-day amount and then scaled with the same day counts. For
        // example, a 365-day price P shown per month becomes P/365*28.
        val daysFraction = toDaysFraction(duration, priceAmountMicros)
        val (amount, label) = when (unit) {
            CalendarUnit.YEAR -> daysFraction * 365 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerYear.value,
                1,
                1,
            )
            CalendarUnit.MONTH -> daysFraction * 28 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerMonth.value,
                1,
                1,
            )
            CalendarUnit.WEEK -> daysFraction * 7 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerWeek.value,
                1,
                1,
            )
            CalendarUnit.DAY -> daysFraction to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerDay.value,
                1,
                1,
            )
            else -> 0f to ""
        }
        return "${ActionBar.formatCurrency(amount, priceCurrencyCode)}/$label"
    }

    fun getArrayEntry(
        index: Int,
        hashTable: Any,
    ): Int = when (hashTable) {
        is ByteArray -> hashTable[index].toInt() and 0xFF
        is ShortArray -> hashTable[index].toInt() and 0xFFFF
        else -> (hashTable as IntArray)[index]
    }

    /** Returns the result of a finished [future], waiting through interrupts and restoring the interrupt flag afterwards. */
    fun <V : Any?> getUninterruptibly(future: Future<V>): V? {
        // Because the future must already be done, get() does not wait for a result. Any loop here
        // only rides out interrupts.
        check(future.isDone) { Clock.formatMessage("Future was expected to be done: %s", future) }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // The interrupt flag is restored so that callers still see the interrupt.
            // ExecutionException and CancellationException pass through unchanged.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun setArrayEntry(
        index: Int,
        entry: Int,
        hashTable: Any,
    ) {
        // Values wider than the array element are truncated by toByte or toShort. The table width
        // chosen by createHashTableArray has to fit every entry written.
        when (hashTable) {
            is ByteArray -> hashTable[index] = entry.toByte()
            is ShortArray -> hashTable[index] = entry.toShort()
            else -> (hashTable as IntArray)[index] = entry
        }
    }

    /**
     * Returns a string tag that identifies the caller by file, line and method name.
     */
    fun getCallerLocation(): String {
        // Index 0 is this method itself, so index 1 is the direct caller.
        val callerStackTrace = Throwable().stackTrace[1]
        return ".(${callerStackTrace.fileName}:${callerStackTrace.lineNumber}) " +
            callerStackTrace.methodName +
            "()"
    }

    /** Parses a hex colour string such as #RRGGBB or #AARRGGBB; anything else gives [Color.Black]. */
    fun parseHexColor(hex: String): Color = if (kotlin.text.x_2.V(hex, '#')) {
        try {
            val cleanedHex = hex.substring(1)
            val colorInt = cleanedHex.toLong(16)
            val colorWithAlpha = when (hex.length) {
                // A 7-character #RRGGBB gets alpha 0xFF ORed in. For example, "#FF0000" becomes
                // 0xFFFF0000.
                7 -> 0xFF000000 or colorInt
                9 -> colorInt
                else -> throw IllegalArgumentException("Unknown color")
            }
            androidx.compose.ui.graphics.a.d(colorWithAlpha)
        } catch (e: Exception) {
            Color.Black
        }
    } else {
        Color.Black
    }

    /**
     * Returns a string tag that identifies the caller by file and line.
     * Attention, not suitable for end user info.
     */
    fun getCallerFileLine(): String {
        val callerStackTrace = Throwable().stackTrace[1]
        val tagForFileLine = ".(${callerStackTrace.fileName}:${callerStackTrace.lineNumber})"
        return tagForFileLine + ""
    }

    @Composable
    fun TextFieldData.formatTextOrDefault(defaultHeader: String): String = if (!kotlin.text.x_2.G(text)) {
        PaywallComposables.getStringByKey(
            key = text,
            arrayOf(defaultHeader),
        )
    } else {
        defaultHeader
    }
}
