/*
 * Collects unrelated static helpers: composables for a feet, inches and unit picker row and for a
 * timed progress screen, a composable that wraps content in an n0_2 node provided as the pinnable
 * container, and readers that decode length-prefixed UTF-8 strings from a byte array. The readers
 * take each length and tag from state.a after a readVarint32 call. They write results into the
 * given list or into state.c, and return the offset where the caller should keep reading. The
 * composables report selections through callbacks or caller-owned picker state, and the progress
 * screen ends by calling navigateNext.
 */
package app.ui8

import android.content.Context
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.heightpicker.PickerState
import app.picker.PickerRowContent
import app.picker.rememberPickerState
import app.progress.ProgressContentItems
import app.quiz.summary.ReviewItem
import app.resources.Res
import app.resources.firstReviewText
import app.resources.progressFooter
import app.resources.progressTitle
import app.resources.secondReviewText
import app.resources.thirdReviewText
import app.strings.feetLabelKey
import app.strings.imperialLabelKey
import app.strings.localizedString
import app.strings.metricLabelKey
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.units.UnitSystem
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.Utf8
import com.google.crypto.tink.shaded.protobuf.c0_2
import app.lazylayout.n0_2
import app.lazylayout.o0_2
import kotlinx.coroutines.delay

object FileUtils {

    /**
     * A plain static field for Java callers; it starts null, and nothing in this object assigns or
     * reads it.
     */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    @Composable
    fun renderUnitPickers(
        ftValues: List<Int>,
        ftSelectedIndex: Int,
        inValues: List<Int>,
        inSelectedIndex: Int,
        unitPickerState: PickerState,
        unitSystemState: List<UnitSystem>,
        onFtSelected: (Int) -> Unit,
        onInSelected: (Int) -> Unit
    ) {
        // The feet and inch pickers each keep their own selection state, seeded with the index
        // passed in.
        val ftState = rememberPickerState(ftSelectedIndex)
        val inState = rememberPickerState(inSelectedIndex)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            LaunchedEffect(Unit) {
                // snapshotFlow emits the current index first and then each change, so onFtSelected
                // also fires once with the starting value; the index is turned into a value
                // through ftValues, so it must stay inside that list.
                snapshotFlow { ftState.selectedIndex }.collect { onFtSelected(ftValues[it]) }
            }
            // All three pickers and the feet label share this height, so the label sits vertically
            // centred beside the wheels.
            val pickerHeight = 190.dp
            val ftStrings = ftValues.map { it.toString() }
            PickerRowContent(Modifier.height(pickerHeight), ftSelectedIndex, ftState, ftStrings) { item ->
                Text(item)
            }
            Text(
                text = localizedString(feetLabelKey()),
                modifier = Modifier
                    .height(pickerHeight)
                    .width(48.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
            LaunchedEffect(Unit) {
                // Like the feet collector above, this fires once for the starting inch index and
                // then on every change, mapped through inValues.
                snapshotFlow { inState.selectedIndex }.collect { onInSelected(inValues[it]) }
            }
            val inStrings = inValues.map { it.toString() }
            PickerRowContent(Modifier.height(pickerHeight), inSelectedIndex, inState, inStrings) { item ->
                Text(item)
            }
            // Each UnitSystem entry becomes its localized label in the same order, so positions in
            // unitPickerState match positions in unitSystemState.
            val unitLabels = unitSystemState.map {
                when (it) {
                    UnitSystem.IMPERIAL -> localizedString(imperialLabelKey())
                    UnitSystem.METRIC -> localizedString(metricLabelKey())
                }
            }
            // This picker takes no callback; the caller reads the choice from unitPickerState,
            // which it owns.
            PickerRowContent(
                modifier = Modifier.height(pickerHeight),
                state = unitPickerState,
                items = unitLabels
            ) { item ->
                Text(item)
            }
        }
    }

    // Reads consecutive length-delimited UTF-8 strings that share the same tag.
    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parseStringList(
        tag: Int,
        bs: ByteArray,
        position: Int,
        limit: Int,
        out: c0_2<String>,
        state: j5_2
    ): Int {
        // The caller has already consumed the first tag, so reading starts at the length of the
        // first string.
        var p = readVarint32(bs, position, state)
        val len = state.a
        if (len < 0) throw InvalidProtocolBufferException.negativeSize()
        if (len == 0) {
            out.add("")
        } else {
            val end = p + len
            // A nonzero result rejects the bytes as invalid UTF-8 before any String is built.
            if (Utf8.processor.w2(p, end, bs) != 0) throw InvalidProtocolBufferException.invalidUtf8()
            out.add(String(bs, p, len, Charsets.UTF_8))
            p = end
        }
        // Example: with tag 10 and bytes 3 'a' 'b' 'c' 10 1 'x' 18, the first pass adds "abc", the
        // loop reads tag 10 and adds "x", then reads 18 and stops.
        while (p < limit) {
            val p2 = readVarint32(bs, p, state)
            // On a different tag p is left where it was, so the returned offset still points at
            // that tag for the caller to read.
            if (tag != state.a) break
            p = readVarint32(bs, p2, state)
            val len2 = state.a
            if (len2 < 0) throw InvalidProtocolBufferException.negativeSize()
            if (len2 == 0) {
                out.add("")
            } else {
                val end2 = p + len2
                if (Utf8.processor.w2(p, end2, bs) != 0) throw InvalidProtocolBufferException.invalidUtf8()
                out.add(String(bs, p, len2, Charsets.UTF_8))
                p = end2
            }
        }
        // p is the offset just past the last string added.
        return p
    }

    @JvmStatic
    @Composable
    fun observeValue(
        value: Any?,
        index: Int,
        owner: o0_2,
        content: @Composable () -> Unit
    ) {
        // A new node is made whenever value or owner changes; otherwise the same node survives
        // recomposition.
        val observed = remember(value, owner) { n0_2(value, owner) }
        // The index is written again on every recomposition.
        observed.c.intValue = index
        // Each observeValue provides its node below itself, so a nested call gets the enclosing
        // one here; the cast throws if a container of another type is provided.
        val parent = LocalPinnableContainer.current as n0_2?
        // Moves an active pin over to the new parent container without recording reads.
        Snapshot.withoutReadObservation {
            // The identity check means any different instance counts as a change, even an equal
            // one.
            if (parent !== observed.f.value) {
                observed.f.value = parent
                if (observed.d.intValue > 0) {
                    observed.e.value?.b()
                    parent?.a()
                    observed.e.value = parent
                }
            }
        }
        // When the node leaves composition, or is replaced because value or owner changed, b() is
        // called on it.
        DisposableEffect(observed) {
            onDispose { observed.b() }
        }
        // Content, including nested observeValue calls, sees this node as its container.
        CompositionLocalProvider(LocalPinnableContainer provides observed, content = content)
    }

    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun readStringValue(bs: ByteArray, position: Int, state: j5_2): Int {
        val p = readVarint32(bs, position, state)
        val len = state.a
        if (len < 0) throw InvalidProtocolBufferException.negativeSize()
        // An empty string is stored directly, and the offset right after the length is returned
        // without reading any bytes.
        if (len == 0) {
            state.c = ""
            return p
        }
        // Decoding, including any handling of bad bytes, is left to decodeUtf8; the returned
        // offset skips the len bytes it covered.
        state.c = Utf8.processor.decodeUtf8(bs, p, len)
        return p + len
    }

    @JvmStatic
    @Composable
    fun renderContinueScreen(
        navigateNext: () -> Unit
    ) {
        // progress runs from 0 to 1; the label shows it times 100, so 0.37 reads "37%".
        val progress = remember { mutableStateOf(0f) }
        val listState = rememberLazyListState()
        val title = localizedString(Res.string.progressTitle.key)
        val reviewData = listOf(
            ReviewItem(userName = "Daniel", subtitle = localizedString(Res.string.firstReviewText.key)),
            ReviewItem(userName = "Oliver", subtitle = localizedString(Res.string.secondReviewText.key)),
            ReviewItem(userName = "M K", subtitle = localizedString(Res.string.thirdReviewText.key))
        )
        val reviewContent = ProgressContentItems(title, reviewData)
        val percentScale = 100f
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.weight(0.5f))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                TitleWithSubtitle(
                    Modifier.size(132.dp),
                    progress.value,
                    "${(progress.value * percentScale).toInt()}%",
                    title
                )
            }
            LazyColumn(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .weight(1f),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = false
            ) {
                items(reviewContent.items) { review ->
                    Text(review.subtitle)
                }
            }
            Text(
                text = localizedString(Res.string.progressFooter.key),
                modifier = Modifier.padding(top = 48.dp, bottom = 40.dp),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.caption
            )
        }
        // 40 ms per step; with 100 steps of 0.01 the indicator fills in about 4 seconds.
        val stepMillis = 4000L / 100
        // Each step scrolls one hundredth of 255 dp, so a full run moves the list 255 dp in total.
        val scrollDistance = with(LocalDensity.current) { 255.dp.toPx() }
        // The constant key keeps the loop running across recompositions; it starts again only if
        // the screen leaves and reenters composition.
        LaunchedEffect("progress") {
            val step = 1f / percentScale
            while (progress.value < 1f) {
                delay(stepMillis)
                // minOf keeps progress from passing 1, which is what ends the loop.
                progress.value = minOf(progress.value + step, 1f)
                if (reviewContent.items.isNotEmpty()) {
                    // animateScrollBy suspends, so each step waits for its scroll as well as for
                    // the delay.
                    listState.animateScrollBy(scrollDistance * step)
                }
            }
            // Reached only after the loop ends, so navigateNext runs once per launch of this
            // effect.
            navigateNext()
        }
    }
}
