/*
 * Decodes parts of the protobuf wire format from a byte array and draws a height picker with
 * metric and imperial wheels. On the parsing side, parseUnknownField branches on a tag's wire type
 * and relies on readVarint32, readVarint32Tail and readRepeatedVarint32. Each of these returns the
 * next read position and leaves the decoded value in a field of the shared state object, so
 * callers must read that field right after the call and before the next read overwrites it. On the
 * UI side, unitPicker holds the height in centimeters and derives inches from it. It crossfades
 * between the metric row built by pickerRow and an imperial feet and inches row. Both rows share
 * one unit wheel state, and every value change is clamped and reported back as a centimeter
 * string.
 */
package app.ui8

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import backpress.BackPressHandler
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import content.ContentModel
import kotlin.math.roundToInt
import modifiers.applyContentModel
import navigation.ScreenNavigator
import picker.PickerState
import strings.imperialUnitsLabel
import strings.localizedString
import strings.metricUnitsLabel
import theme.LocalAppColors
import app.units.Centimeters
import app.units.Inches
import app.units.UnitSystem
import wheel.Picker
import wheel.rememberPickerState

// Protobuf wire-format parsing helpers and the height picker composables.
object FileUtils {

    /**
     * Stores one field the caller does not otherwise handle into unknownFields and returns the
     * position just past its value. For example, tag 10 is field 1 with wire type 2, because 10
     * ushr 3 = 1 and 10 and 7 = 2.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun parseUnknownField(
        tag: Int,
        bytes: ByteArray,
        pos: Int,
        limit: Int,
        unknownFields: UnknownFieldSetLite,
        state: j5_2
    ): Int {
        // Field number zero is rejected before the wire type is looked at.
        if (tag ushr 3 == 0) {
            throw InvalidProtocolBufferException.a()
        }
        // The low three bits of a tag hold the wire type.
        return when (tag and 7) {
            0 -> {
                // The returned position comes from the varint read, and the decoded value is taken
                // from state.b after the call.
                val next = readVarint64(bytes, pos, state)
                unknownFields.d(tag, state.b)
                next
            }
            1 -> {
                // Fixed-width values have no length prefix, so the position simply advances by
                // eight bytes here and by four in the 32-bit case.
                unknownFields.d(tag, readFixed64(bytes, pos))
                pos + 8
            }
            2 -> {
                // The length prefix is decoded first, and start then points at the first payload
                // byte.
                val start = readVarint32(bytes, pos, state)
                val length = state.a
                if (length < 0) {
                    throw InvalidProtocolBufferException.e()
                }
                // The length is checked against the array size rather than limit.
                if (length > bytes.size - start) {
                    throw InvalidProtocolBufferException.g()
                }
                // An empty payload stores a shared constant instead of slicing the array.
                if (length == 0) {
                    unknownFields.d(tag, ByteString.e)
                } else {
                    unknownFields.d(tag, ByteString.n(bytes, start, length))
                }
                start + length
            }
            3 -> {
                // Start of a group: read nested fields until the matching end-group tag.
                val group = UnknownFieldSetLite.c()
                // Clearing the low three bits and setting wire type 4 gives the matching end tag.
                // For example, a group on field 2 opens with tag 19, and 19 and 7.inv() = 16, or 4
                // = 20.
                val endGroupTag = (tag and 7.inv()) or 4
                var position = pos
                var lastTag = 0
                while (position < limit) {
                    position = readVarint32(bytes, position, state)
                    lastTag = state.a
                    if (lastTag == endGroupTag) {
                        break
                    }
                    // Nested fields are parsed recursively into the new group set, so groups can
                    // nest to any depth the stack allows.
                    position = parseUnknownField(lastTag, bytes, position, limit, group, state)
                }
                // Reaching limit without seeing the end tag, or reading past limit, makes the
                // group malformed.
                if (position > limit || lastTag != endGroupTag) {
                    throw InvalidProtocolBufferException.f()
                }
                unknownFields.d(tag, group)
                position
            }
            5 -> {
                unknownFields.d(tag, readFixed32(bytes, pos))
                pos + 4
            }
            else -> throw InvalidProtocolBufferException.a()
        }
    }

    @Composable
    private fun pickerRow(
        values: List<Int>,
        selectedIndex: Int,
        unitPickerState: PickerState,
        unitSystems: List<UnitSystem>,
        onValueSelected: (Int) -> Unit
    ) {
        // This state belongs only to the value wheel, while the unit wheel state is passed in so
        // it survives the crossfade between rows.
        val valuePickerState = rememberPickerState(selectedIndex)
        Row(modifier = Modifier.fillMaxWidth()) {
            // The effect starts once, when the row enters composition. Because snapshotFlow emits
            // the current index when collection begins, onValueSelected also runs once with the
            // starting value.
            LaunchedEffect(Unit) {
                snapshotFlow { valuePickerState.selectedIndex }.collect { index ->
                    onValueSelected(values[index])
                }
            }
            Picker(
                modifier = Modifier.height(190.dp),
                startIndex = selectedIndex,
                state = valuePickerState,
                items = values.map { it.toString() }
            ) { item ->
                Text(text = item)
            }
            Picker(
                modifier = Modifier.height(190.dp),
                state = unitPickerState,
                items = unitSystems.map {
                    // Labels follow the order of unitSystems, so a wheel index maps straight back
                    // into that list.
                    when (it) {
                        UnitSystem.METRIC -> localizedString(metricUnitsLabel())
                        UnitSystem.IMPERIAL -> localizedString(imperialUnitsLabel())
                    }
                }
            ) { item ->
                Text(text = item)
            }
        }
    }

    // Finishes a varint32 whose first byte had the continuation bit set.
    fun readVarint32Tail(firstByte: Int, bytes: ByteArray, pos: Int, state: j5_2): Int {
        // The first byte's low seven bits are the least significant group. Each later byte adds
        // seven more bits until a byte with its high bit clear, which is non-negative as a signed
        // Byte. For example, 0xAC 0x02 gives 44 or (2 shl 7) = 300.
        var result = firstByte and 0x7f
        var position = pos
        var current = bytes[position++]
        if (current >= 0) {
            state.a = result or (current.toInt() shl 7)
            return position
        }
        result = result or ((current.toInt() and 0x7f) shl 7)
        current = bytes[position++]
        if (current >= 0) {
            state.a = result or (current.toInt() shl 14)
            return position
        }
        result = result or ((current.toInt() and 0x7f) shl 14)
        current = bytes[position++]
        if (current >= 0) {
            state.a = result or (current.toInt() shl 21)
            return position
        }
        result = result or ((current.toInt() and 0x7f) shl 21)
        current = bytes[position++]
        if (current >= 0) {
            state.a = result or (current.toInt() shl 28)
            return position
        }
        // Bits of the fifth byte that go beyond 32 are shifted out. Only the low 32 bits are kept,
        // as with a negative int32 written as a ten-byte varint.
        result = result or ((current.toInt() and 0x7f) shl 28)
        // Skip the remaining bytes of an over-long varint.
        while (bytes[position++] < 0) {
        }
        state.a = result
        return position
    }

    @Composable
    fun navigatorBackHandler(navigator: ScreenNavigator, onBack: ((ScreenNavigator) -> Unit)?) {
        // With no callback, no handler is installed at all.
        if (onBack != null) {
            // Back handling is enabled when either this navigator or its parent still has an entry
            // to pop.
            val enabled = navigator.backStack.canGoBack() ||
                navigator.parent?.backStack?.canGoBack() == true
            BackPressHandler(enabled) { onBack(navigator) }
        }
    }

    /**
     * This is a fast path for one-byte values from 0 to 127. Any byte with the high bit set is
     * handed to readVarint32Tail together with the position after it.
     */
    fun readVarint32(bytes: ByteArray, pos: Int, state: j5_2): Int {
        val next = pos + 1
        val first = bytes[pos]
        if (first >= 0) {
            state.a = first.toInt()
            return next
        }
        return readVarint32Tail(first.toInt(), bytes, next, state)
    }

    @Composable
    fun unitPicker(
        modifier: Modifier = Modifier,
        contentModel: ContentModel,
        selectedValue: String,
        selectedUnitSystem: UnitSystem,
        onValueSelected: (String) -> Unit,
        onUnitSystemSelected: (UnitSystem) -> Unit
    ) {
        // Every value picked on either row goes through this clamp to the content model's
        // centimeter range before it is reported as a string.
        val onCentimetersSelected = remember(contentModel) {
            { centimeters: Int ->
                onValueSelected(
                    centimeters.coerceIn(contentModel.minCentimeters, contentModel.maxCentimeters).toString()
                )
            }
        }
        val unitSystems = remember { listOf(UnitSystem.METRIC, UnitSystem.IMPERIAL) }
        // A value that cannot be parsed as a number falls back to the model's default height.
        val centimeters = remember(selectedValue, contentModel.defaultCentimeters) {
            Centimeters(selectedValue.toDoubleOrNull() ?: contentModel.defaultCentimeters.toDouble())
        }
        val inches = remember(centimeters) {
            // Centimeters become inches by dividing by 2.54, bounded below at zero and above at
            // Int.MAX_VALUE.
            Inches((centimeters.value / 2.54f).coerceIn(0.0, Int.MAX_VALUE.toDouble()))
        }
        // This is remembered without keys, so a later change of selectedUnitSystem from the caller
        // does not move the wheel.
        val selectedUnitIndex = remember { unitSystems.indexOf(selectedUnitSystem) }
        val unitPickerState = rememberPickerState(selectedUnitIndex)
        // This separate state drives the crossfade. It is updated from the unit wheel's collector,
        // which also reports each choice back to the caller.
        val displayedUnitSystem = remember { mutableStateOf(selectedUnitSystem) }
        LaunchedEffect(Unit) {
            snapshotFlow { unitPickerState.selectedIndex }.collect { index ->
                val unitSystem = unitSystems[index]
                displayedUnitSystem.value = unitSystem
                onUnitSystemSelected(unitSystem)
            }
        }
        val centimeterValues = remember(contentModel.minCentimeters, contentModel.maxCentimeters) {
            (contentModel.minCentimeters..contentModel.maxCentimeters).toList()
        }
        val feetValues = remember(contentModel.minFeet, contentModel.maxFeet) {
            (contentModel.minFeet..contentModel.maxFeet).toList()
        }
        val inchValues = remember { (0..11).toList() }
        val centimeterIndex = remember(centimeters, contentModel.minCentimeters) {
            // The wheel index is the offset from the minimum. With a minimum of 100, a height of
            // 180 cm maps to index 80.
            mutableStateOf((centimeters.value - contentModel.minCentimeters).roundToInt())
        }
        val feetIndex = remember(inches, contentModel.minFeet) {
            // Feet and inches both come from the total rounded to whole inches. For example, 70.87
            // rounds to 71, so 180 cm shows as 71 / 12 = 5 ft and 71 % 12 = 11 in.
            mutableStateOf(inches.value.roundToInt() / 12 - contentModel.minFeet)
        }
        val inchIndex = remember(inches) {
            mutableStateOf(inches.value.roundToInt() % 12)
        }

        Box(
            modifier = modifier.applyContentModel(contentModel),
            contentAlignment = Alignment.Center
        ) {
            // Highlight bar behind the selected row of the pickers.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 30.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalAppColors.current.pickerHighlight)
            )
            // Each unit system's row is composed in its own crossfade slot, so its wheel states
            // are created again when it reappears, starting from the current indices.
            Crossfade(
                targetState = displayedUnitSystem.value,
                animationSpec = tween(durationMillis = 100, easing = LinearEasing),
                label = "heightCrossfade"
            ) { unitSystem ->
                when (unitSystem) {
                    UnitSystem.METRIC -> pickerRow(
                        centimeterValues,
                        centimeterIndex.value,
                        unitPickerState,
                        unitSystems,
                        onCentimetersSelected
                    )
                    UnitSystem.IMPERIAL -> Row(modifier = Modifier.fillMaxWidth()) {
                        val feetPickerState = rememberPickerState(feetIndex.value)
                        val inchPickerState = rememberPickerState(inchIndex.value)
                        // Feet and inches are combined into one total, so turning either wheel
                        // emits a new value.
                        LaunchedEffect(Unit) {
                            snapshotFlow {
                                feetValues[feetPickerState.selectedIndex] * 12 +
                                    inchValues[inchPickerState.selectedIndex]
                            }.collect { totalInches ->
                                onCentimetersSelected((totalInches * 2.54).roundToInt())
                            }
                        }
                        Picker(
                            modifier = Modifier.height(190.dp),
                            startIndex = feetIndex.value,
                            state = feetPickerState,
                            items = feetValues.map { it.toString() }
                        ) { item ->
                            Text(text = item)
                        }
                        Picker(
                            modifier = Modifier.height(190.dp),
                            startIndex = inchIndex.value,
                            state = inchPickerState,
                            items = inchValues.map { it.toString() }
                        ) { item ->
                            Text(text = item)
                        }
                        // This wheel repeats the unit picker from pickerRow with the same shared
                        // state, so the selected unit stays put across the switch.
                        Picker(
                            modifier = Modifier.height(190.dp),
                            state = unitPickerState,
                            items = unitSystems.map {
                                when (it) {
                                    UnitSystem.METRIC -> localizedString(metricUnitsLabel())
                                    UnitSystem.IMPERIAL -> localizedString(imperialUnitsLabel())
                                }
                            }
                        ) { item ->
                            Text(text = item)
                        }
                    }
                }
            }
        }
    }

    // Reads consecutive varint32 entries of a repeated field while the same tag keeps following.
    fun readRepeatedVarint32(
        tag: Int,
        bytes: ByteArray,
        pos: Int,
        limit: Int,
        list: Internal.ProtobufList<*>,
        state: j5_2
    ): Int {
        // The list is assumed to be an IntArrayList, and the cast throws otherwise.
        val output = list as IntArrayList
        var position = readVarint32(bytes, pos, state)
        output.l(state.a)
        while (position < limit) {
            // The next tag is decoded to look at it, but position is not moved past it unless it
            // matches.
            val nextPosition = readVarint32(bytes, position, state)
            // On a different tag the loop stops. The returned position still points at that tag,
            // so the caller reads it again. For example, with tag 8 and bytes 08 01 08 02 10 05,
            // the values 1 and 2 are added and reading stops at 0x10.
            if (tag != state.a) {
                break
            }
            position = readVarint32(bytes, nextPosition, state)
            output.l(state.a)
        }
        return position
    }
}
