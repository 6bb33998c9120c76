package app.billing.ui3

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.motion.widget.MotionLayout
import animation.AnimationSpecs
import animation.FloatAnimations
import animation.LazyListState
import app.content.serializable.ColorSerializableModel
import app.content.serializable.CustomColorSerializableModel
import app.content.serializable.PaletteColorSerializableModel
import app.model.element.Color
import app.model.element.CustomColor
import app.model.element.PaletteColor
import app.model.element.PaletteColorHolder
import app.paywall.PaywallComposables
import app.paywall.ui2.ActionBar
import app.paywall3.BundleCompat
import app.player.ui.TimeTextHolder
import app.player.ui.VideoCaptionContent
import app.purchase.product.PurchaseProductInfo
import app.quiz.condition.ConditionValue
import app.quiz.condition.DateConditionValue
import app.quiz.condition.HeightConditionValue
import app.quiz.condition.IntegerConditionValue
import app.quiz.condition.StringConditionValue
import app.quiz.condition.WeightConditionValue
import app.quiz.conditions.DateConditionValueSerializable
import app.quiz.conditions.HeightConditionValueSerializable
import app.quiz.conditions.IntegerConditionValueSerializable
import app.quiz.conditions.SerializableBase
import app.quiz.conditions.StringConditionValueSerializable
import app.quiz.conditions.WeightConditionValueSerializable
import app.util3.InboxEvent
import base.MessageFormatter
import billing.ui.BillingContainer
import billing.ui.TextFieldData
import collect.ListWrapper
import collect.RandomAccessWrapper
import collect.SourceSet
import collect.UnionSet
import com.google.android.gms.internal.play_billing.m0_2
import constraints.Anchor
import constraints.AnchorConstraint
import constraints.ConstraintAction
import constraints.ConstraintTarget
import constraints.Widget
import errors.ExceptionStub
import functions.Transformer
import graphics.ColorStop
import java.util.AbstractList
import java.util.RandomAccess
import layout.PaddingValues
import modifier.Modifier2
import modifier.ModifierCompanion
import platform.DensityLocals
import saveable.ListSaver
import saveable.SaverLambda
import serialization.PaywallStyle
import strings.StringConcat
import styling.Alignment
import unit.FloatKt
import unnamed.StaticHelpers

@Suppress("unused", "PrivateApi")
object StringResources {

    // region 1. Public API & Entry Points
    @Composable
    fun BillingItemsContent(
        style: PaywallStyle,
        element: BillingContainer,
        billingItems: Map<*, *>,
        onGroupImpression: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo) -> Unit,
        paddingValues: PaddingValues,
        showOnlyFirstElement: Boolean,
    ) {
        // The state is keyed on both flags, so it resets when either one changes. It starts true
        // only when the element asks for it and the parameter does not.
        val showFirstOnlyState = remember(element.showOnlyFirstElement, showOnlyFirstElement) {
            mutableStateOf(element.showOnlyFirstElement && !showOnlyFirstElement)
        }
        // Only ordinals 0 and 1 are handled, and any other orientation throws.
        when (element.orientation.ordinal) {
            0 -> BundleCompat.ProductList(
                style = style,
                spacer = element.spacer,
                elements = element.elements,
                billingItems = billingItems,
                onGroupImpression = onGroupImpression,
                onProductSelected = onProductSelected,
                onGroupClick = paddingValues,
                showOnlyFirstElement = element.selectableElements
            )

            1 -> ActionBar.ItemList(
                style = style,
                spacer = element.spacer,
                elements = element.elements,
                billingItems = billingItems,
                onGroupImpression = onGroupImpression,
                onProductSelected = onProductSelected,
                onGroupClick = paddingValues,
                showOnlyFirstElement = showFirstOnlyState.value,
                selectableElements = element.selectableElements
            )

            else -> throw ExceptionStub(0)
        }
    }

    @Composable
    fun PlayingItemProgress(
        name: String,
        progressPercent: Float,
        mainColorHex: Long,
        additionalColorHex: Long,
        modifier: Modifier2 = ModifierCompanion.empty,
    ) {
        // This is a 250 ms tween with no delay, so progress changes ease in rather than jump.
        val animatedProgressPercent = FloatAnimations.animateFloat(
            progressPercent,
            AnimationSpecs.tween(250, 0, LazyListState.defaultEasing, 2),
            "playingItemProgress",
            null
        )
        val width = remember {
            // Without keys this holds its value across recompositions. It starts at 0 and is
            // handed to the content as strokeWidth.
            mutableStateOf(FloatKt(0))
        }
        InboxEvent.MeasureContent(
            measurePolicy = TimeTextHolder.timeTextContent,
            content = VideoCaptionContent(
                modifier = modifier,
                density = DensityLocals.localDensity.current,
                strokeWidth = width,
                additionalColorHex = additionalColorHex,
                progressPercent = animatedProgressPercent,
                mainColorHex = mainColorHex,
                urlItemId = name,
            )
        )
    }
    // endregion

    // ===================================================================================
    // 2. Utils & Wrappers
    // ===================================================================================

    // region Wrappers
    fun transformList(function: Transformer, list: List<*>): AbstractList<*> {
        // The choice follows the source list, so the wrapper reflects whether the source offers
        // fast indexed access.
        return if (list is RandomAccess) {
            RandomAccessWrapper(function, list)
        } else {
            ListWrapper(function, list)
        }
    }

    fun createListSaver(save: Function2<*, *, *>, restore: Function1<*, *>): ListSaver {
        val saveLambda = SaverLambda(save, 0)
        // Because of erasure the cast always succeeds here. A restore that cannot take the saved
        // type fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        return ListSaver(saveLambda, restore as (Any) -> Any?)
    }
    // endregion

    // region Resource Helpers
    fun getLayoutResourceName(layout: MotionLayout, layoutId: Int): String {
        // Ids other than -1 go straight to the lookup, and a failure there is not caught here.
        return when (layoutId) {
            -1 -> "UNDEFINED"
            else -> layout.context.resources.getResourceEntryName(layoutId)
        }
    }
    fun getResourceNameOrUnknown(id: Int, context: Context): String {
        return try {
            when (id) {
                -1 -> "UNKNOWN"
                else -> context.resources.getResourceEntryName(id)
            }
        } catch (e: Exception) {
            // On a failed lookup the id is returned with a "?" prefix rather than throwing.
            StaticHelpers.concatInt("?", id)
        }
    }
    fun getViewResourceName(view: View): String {
        return try {
            // A view without an id fails the lookup and falls back to "UNKNOWN".
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }
    // endregion

    // region Formatters
    fun colorFromInt(v: Int): Long {
        // The value passes through Float, so large ints lose precision. For example, 16777217
        // becomes 16777216.
        return packTextUnit(packFloatBits, v.toFloat())
    }
    fun colorFromDouble(v: Double): Long {
        return packTextUnit(packFloatBits, v.toFloat())
    }
    fun colorToHex(colorLong: Long): String {
        // Each channel is scaled by 255 and truncated, then padded to two hex digits. The output
        // is #AARRGGBB in upper case; for example, alpha 1, red 1, green 0.5 and blue 0 give
        // "#FFFF7F00".
        val alpha = (ColorStop.alpha(colorLong) * 255f).toInt().toString(16)
        val red = (ColorStop.red(colorLong) * 255f).toInt().toString(16)
        val green = (ColorStop.green(colorLong) * 255f).toInt().toString(16)
        val blue = (ColorStop.blue(colorLong) * 255f).toInt().toString(16)
        val resultString =
            io.sentry.x_2.k("#", alpha.padStart(2, '0'), red.padStart(2, '0'), green.padStart(2, '0'), blue.padStart(2, '0'))
        return resultString.uppercase()
    }
    fun loadingStrategyToString(value: Int): String {
        return if (strategyEquals(value, 0)) {
            "Blocking"
        } else if (strategyEquals(value, 1)) {
            "Optional"
        } else if (strategyEquals(value, 2)) {
            "Async"
        } else {
            // A value outside 0..2 is not rejected but rendered as "Invalid(value=N)".
            StringConcat.concatIntChar("Invalid(value=", value, ')')
        }
    }
    // endregion

    // region Mappers
    fun toAlignment(alignment: app.content.properties.Alignment): Alignment {
        // Only ordinals 0..2 map, and any other alignment throws.
        val alignmentMap = when (alignment.ordinal) {
            0 -> Alignment.Start
            1 -> Alignment.Center
            2 -> Alignment.End
            else -> throw ExceptionStub(0)
        }
        return alignmentMap
    }
    // endregion

    // region Color Mappers
    fun toScreenBackground(color: ColorSerializableModel): Color {
        return when (color) {
            is CustomColorSerializableModel -> CustomColor(color.hexColor)
            is PaletteColorSerializableModel -> PaletteColorHolder(
                paletteColor = when (color.paletteColor.ordinal) {
                    0 -> PaletteColor.screenBackground
                    1 -> PaletteColor.surfacePrimary
                    2 -> PaletteColor.surfaceSecondary
                    3 -> PaletteColor.surfaceTertiary
                    4 -> PaletteColor.surfaceIcon
                    5 -> PaletteColor.surfacePrimarySelected
                    6 -> PaletteColor.surfaceSecondaryPicker
                    7 -> PaletteColor.surfacePrimaryPicker
                    8 -> PaletteColor.surfaceCard
                    9 -> PaletteColor.surfaceBottom
                    10 -> PaletteColor.textPrimary
                    11 -> PaletteColor.textPrimarySelected
                    12 -> PaletteColor.textSecondary
                    13 -> PaletteColor.textSecondaryPicker
                    14 -> PaletteColor.textButtonPrimary
                    15 -> PaletteColor.textButtonSecondary
                    16 -> PaletteColor.iconSecondary
                    17 -> PaletteColor.iconPrimaryDefault
                    18 -> PaletteColor.icon
                    19 -> PaletteColor.iconReviews
                    20 -> PaletteColor.border
                    21 -> PaletteColor.onSurfacePrimary
                    22 -> PaletteColor.onSurfaceSecondary
                    23 -> PaletteColor.onSurfaceAccent
                    24 -> PaletteColor.buttonPrimaryDefault
                    25 -> PaletteColor.buttonPrimaryActive
                    26 -> PaletteColor.buttonSecondaryDefault
                    27 -> PaletteColor.buttonSecondaryActive
                    28 -> PaletteColor.surfaceContrast
                    29 -> PaletteColor.textContrast
                    30 -> PaletteColor.textCaption
                    31 -> PaletteColor.textCaptionError
                    32 -> PaletteColor.textGrey
                    33 -> PaletteColor.textAccent
                    34 -> PaletteColor.iconPrimarySelected
                    35 -> PaletteColor.iconCursor
                    else -> throw ExceptionStub(0)
                }
            )

            else -> throw ExceptionStub(0)
        }
    }
    // endregion

    // region Text
    @Composable
    fun stringResource(text: TextFieldData, value: Int): String {
        // A blank key, including whitespace only, skips the lookup. For example, value 3 gives
        // "3".
        val text: String = if (text.text.isNotBlank()) {
            PaywallComposables.getStringByKey(text.text, value)
        } else {
            value.toString()
        }
        return text
    }
    // endregion

    // region Condition Mappers
    fun toBrushStyle(condition: SerializableBase): ConditionValue {
        // Only these five subclasses map, and any other SerializableBase throws.
        return when (condition) {
            is IntegerConditionValueSerializable -> IntegerConditionValue(condition.id, condition.value, condition.conditionId)
            is StringConditionValueSerializable -> StringConditionValue(condition.id, condition.value, condition.conditionId)
            is DateConditionValueSerializable -> DateConditionValue(condition.id, condition.value, condition.conditionId)
            is WeightConditionValueSerializable -> WeightConditionValue(condition.id, condition.value, condition.conditionId)
            is HeightConditionValueSerializable -> HeightConditionValue(condition.id, condition.value, condition.conditionId)
            else -> throw ExceptionStub(0)
        }
    }
    // endregion

    // region Collections & Checks
    fun setHashCode(set: Set<*>): Int {
        // The result is a plain sum of element hashes, so iteration order does not matter. A null
        // element counts as 0, and an empty set gives 0.
        var hash = 0
        for (element in set) {
            // Double inversion forces the sum back into 32-bit int range.
            hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
        }
        return hash
    }

    fun union(set1: SourceSet?, set2: SourceSet?): UnionSet {
        // Each check names its argument in the exception message.
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return UnionSet(set1, set2)
    }

    // Returns the value paired with the first matching key, or null.
    fun findMapped(value: String?, keys: Array<String?>, values: Array<String?>): String? {
        // Only the first min(keys.size, values.size) pairs are searched, and extra entries in the
        // longer array are ignored.
        val min = Math.min(keys.size, values.size)
        for (i in 0 until min) {
            val key = keys[i]
            // A null value matches only a null key. A null return can also mean that the matched
            // value itself is null.
            if (value == null && key == null || value != null && value == key) {
                return values[i]
            }
        }
        return null
    }

    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        // A negative index is reported before size is checked. For example, index -1 with size -5
        // throws IndexOutOfBoundsException, not IllegalArgumentException.
        if (index >= 0) {
            if (size < 0) {
                val sizeMessage = StaticHelpers.concatInt("negative size: ", size)
                throw IllegalArgumentException(sizeMessage)
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index == size is accepted here, as the position just past the
        // last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, "index", size))
        }
    }

    // Five bits of the index for the given shift level.
    fun indexSegment(index: Int, shift: Int): Int {
        // The result is always in 0..31. For example, index 1000 with shift 5 gives 1000 shr 5 =
        // 31.
        return (index shr shift) and 0x1f
    }

    fun isUnspecifiedUnit(value: Long): Boolean {
        // This is true only when bits 32..39 are all zero, and the low 32 bits are ignored. For
        // example, 0x1_0000_0000 gives false and 0x3F80_0000 gives true.
        return (value and 0xff00000000L) == 0L
    }
    // endregion

    // region Matrix
    // Inverts a 3x3 matrix stored in a 9-element array.
    fun invert3x3(m: FloatArray): FloatArray {
        val m0 = m[0]
        val m3 = m[3]
        val m6 = m[6]
        val m1 = m[1]
        val m4 = m[4]
        val m7 = m[7]
        val m2 = m[2]
        val m5 = m[5]
        val m8 = m[8]
        val c0 = m4 * m8 - m7 * m5
        val c1 = m7 * m2 - m1 * m8
        val c2 = m1 * m5 - m4 * m2
        // The determinant is expanded along the column m0, m3, m6. If it is 0, the divisions give
        // Infinity or NaN entries rather than throwing.
        val det = m6 * c2 + (m3 * c1 + m0 * c0)
        // The input needs at least 9 entries. Any entries past index 8 are left as 0 in the
        // result.
        val result = FloatArray(m.size)
        result[0] = c0 / det
        result[1] = c1 / det
        result[2] = c2 / det
        result[3] = (m6 * m5 - m3 * m8) / det
        result[4] = (m8 * m0 - m6 * m2) / det
        result[5] = (m2 * m3 - m5 * m0) / det
        result[6] = (m3 * m7 - m6 * m4) / det
        result[7] = (m6 * m1 - m7 * m0) / det
        result[8] = (m0 * m4 - m3 * m1) / det
        return result
    }
    // endregion

    // region Layout
    fun linkToAnchor(constraint: AnchorConstraint, anchor: Anchor) {
        constraint.linkTo(anchor, 0f, 0f)
    }

    fun addAnchorAction(widget: Widget, anchor: ConstraintTarget, margin: Float, defaultsMask: Int) {
        // When mask bit 0x2 is set the margin is dropped. For example, mask 2 with margin 8f gives
        // 0f.
        val appliedMargin = if ((defaultsMask and 2) != 0) 0f else margin
        val goneMargin = if ((defaultsMask and 4) != 0) 0f else 0f
        val action = ConstraintAction(appliedMargin, goneMargin, 1, widget, anchor)
        widget.actions.add(action)
    }
    // endregion

    // region UTF-8 Decoding
    @Throws(m0_2::class)
    fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArr: CharArray, resultPos: Int) {
        // This rejects overlong four-byte forms and code points above U+10FFFF. For lead 0xF0 the
        // second byte must be 0x90..0xBF, and for lead 0xF4 it must be 0x80..0x8F. Any other
        // combination leaves a nonzero value after the shift by 30.
        if (isNotTrailingByte(byte2) ||
            ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
            isNotTrailingByte(byte3) ||
            isNotTrailingByte(byte4)
        ) {
            throw m0_2.a()
        }
        // Three bits come from the lead byte and six from each trailing byte. For example, F0 9F
        // 98 80 gives 0x1F600.
        val codePoint = ((byte1.toInt() and 7) shl 18) or
            ((byte2.toInt() and 0x3f) shl 12) or
            ((byte3.toInt() and 0x3f) shl 6) or
            (byte4.toInt() and 0x3f)
        // Split the code point into a surrogate pair.
        resultArr[resultPos] = ((codePoint ushr 10) + 55232).toChar()
        // The low surrogate is 0xDC00 plus the low ten bits. The high surrogate above adds 55232
        // (0xD800 - 0x40), which folds in the 0x10000 offset. For 0x1F600 the pair is D83D DE00.
        resultArr[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
    }

    @Throws(m0_2::class)
    fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
        if (!isNotTrailingByte(byte2)) {
            // A lead byte of 0xE0 (-32) needs a second byte of at least 0xA0, otherwise the
            // sequence is an overlong encoding.
            if (byte1.toInt() == -32) {
                if (byte2 < -96) {
                    throw m0_2.a()
                }
            }
            // A lead byte of 0xED (-19) needs a second byte below 0xA0. This keeps the surrogate
            // range U+D800..U+DFFF out of the output.
            if (byte1.toInt() == -19) {
                if (byte2 >= -96) {
                    throw m0_2.a()
                }
            }
            if (!isNotTrailingByte(byte3)) {
                // For example, E2 82 AC gives 0x20AC in a single char.
                resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
                    ((byte2.toInt() and 0x3f) shl 6) or
                    (byte3.toInt() and 0x3f)).toChar()
                return
            }
        }
        throw m0_2.a()
    }

    @Throws(m0_2::class)
    fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
        // Lead bytes below 0xC2 (-62) are refused, which covers the overlong 0xC0 and 0xC1 forms.
        // For example, C3 A9 gives 0xE9.
        if (byte1 < -62 || isNotTrailingByte(byte2)) {
            throw m0_2.a()
        }
        resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
    }
    // endregion

    private val packFloatBits: Long = 0x100000000
}
