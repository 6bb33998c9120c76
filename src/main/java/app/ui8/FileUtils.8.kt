/*
 * Combines three separate groups of helpers. The first is a set of Compose composables that draw a
 * themed button, a status chip and a row-wrapping layout from model objects. The second is a pair
 * of varint decoders that write their results into a shared ParseState and return the next read
 * offset. The third is a recursive cleaner for a DiskCache directory. The composables read
 * colours, shapes, spacing and typography from composition locals, so they must run inside
 * providers for those locals. The decoders hand values back through state, so a caller must read
 * state.longValue or state.intValue before the next decode overwrites it.
 */
package app.ui8

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.cache.disk.DiskCache
import app.bytes2.ImageCacheConstants
import app.model.element.Button
import app.model.element.ProfileField
import app.quiz.theme.ColorManager
import app.quiz.theme.ElevationManager
import app.quiz.theme.LocalQuizIcons
import app.quiz.theme.LocalQuizShapes
import app.quiz.theme.LocalQuizTypography
import app.quiz.theme.LocalSpacing
import app.ui.buttons.ButtonState
import app.ui.layout.applyConfiguration
import app.onboarding.ui.AnimatedContentItem
import app.ui.text.BoxWithSpacing
import app.ui.text.ChildLayoutBuilder
import app.ui.text.LocalRowChildModifier
import layout.RowChildModifier
import app.ui.util.clickableElement
import app.ui.util.resolveText
import com.google.android.gms.internal.measurement.ParseState
import com.google.crypto.tink.shaded.protobuf.Internal
import java.io.FileNotFoundException
import java.io.IOException
import org.jetbrains.compose.resources.painterResource

@JvmField
var appContext: Context? = null

/**
 * Same kind of nullable static holder, here for an ImageVector.
 */
@JvmField
var cachedImageVector: ImageVector? = null

@Composable
fun DrawButton(
    modifier: Modifier, buttonModel: Button, buttonState: ButtonState, onClick: (Button) -> Unit, selectedValues: Map<*, *>
) {
    // The style picked for the button state supplies the alpha, indicator stroke, text alignment
    // and optional trailing icon used further down.
    val elevations = ElevationManager.current.primaryStyle
    val elevation = when (buttonState) {
        ButtonState.Default -> elevations.defaultStyle
        ButtonState.Disabled -> elevations.disabledStyle
        ButtonState.Loading -> elevations.loadingStyle
    }

    val shapedModifier = modifier
        .clip(LocalQuizShapes.current.buttonShape)
        .alpha(if (buttonState == ButtonState.Disabled) elevation.alpha else 1f)

    val backgroundColor = when (buttonState) {
        ButtonState.Default -> ColorManager.current.buttonBackground
        ButtonState.Disabled -> ColorManager.current.buttonBackgroundInactive
        ButtonState.Loading -> ColorManager.current.buttonBackgroundInactive
    }

    val finalModifier = shapedModifier
        .background(backgroundColor)
        .clickableElement(
            enabled = buttonState != ButtonState.Disabled,
            onClick = { onClick(buttonModel) }
        )
        .height(56.dp)
        .padding(start = 16.dp)

    Row(
        modifier = finalModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, the label and icon are replaced by a 24 dp spinner centred across the
        // full width.
        if (buttonState == ButtonState.Loading) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = ColorManager.current.textButtonPrimary,
                    strokeWidth = elevation.indicatorStyle.strokeWidth,
                    // Transparent track: only the moving arc is drawn.
                    trackColor = ColorManager.current.textButtonPrimary.copy(alpha = 0f),
                    strokeCap = elevation.indicatorStyle.strokeCap
                )
            }
        } else {
            // Weight 1 gives the text all space left after the icon, pushing the icon to the end
            // of the row.
            val weightModifier = Modifier.weight(1f)
            val currentText = resolveText(buttonModel.text, selectedValues)
            Text(
                text = currentText,
                modifier = weightModifier,
                color = ColorManager.current.textButtonPrimary,
                textAlign = elevation.textAlign,
                style = LocalQuizTypography.current.buttonText
            )
            elevation.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = ColorManager.current.textButtonPrimary
                )
            }
        }
    }
}

// Decodes a base-128 varint of up to 64 bits at [position], stores it in [state] and returns the offset after it.
fun readVarint64(bytes: ByteArray, position: Int, state: ParseState): Int {
    val next = position + 1
    var value = bytes[position].toLong()
    // Bytes are signed, so a non-negative first byte means its high continuation bit is clear and
    // the value fits in that one byte.
    if (value >= 0) {
        state.longValue = value
        return next
    }
    val afterSecond = position + 2
    var current = bytes[next].toLong()
    // Example: bytes 0xAC 0x02 give (0xAC and 0x7F) = 44 or (2 shl 7) = 256, so 300; the second
    // byte is non-negative, the loop is skipped and position + 2 is returned.
    value = value and 0x7fL or ((current.toInt() and 0x7F).toLong() shl 7)
    var shift = 7
    var offset = afterSecond
    // Further bytes are read while the previous one had its high bit set, each adding 7 more bits
    // at a shift 7 higher.
    while (current < 0) {
        current = bytes[offset].toLong()
        shift += 7
        value = value or ((current.toInt() and 0x7F).toLong() shl shift)
        offset++
    }
    state.longValue = value
    return offset
}

@Composable
fun DrawStatusChip(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: (String) -> Unit
) {
    val icon = if (selected) LocalQuizIcons.current.selectedIcon else LocalQuizIcons.current.unselectedIcon
    BoxWithSpacing(icon, modifier, {}) {
        AnimatedContentItem(enabled, onClick, selected)
    }
}

// Reads consecutive varint64 values carrying the same [tag] into [list], up to [limit].
fun readPackedVarints(
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<*>,
    state: ParseState
): Int {
    // The cast requires list to be a LongList; any other ProtobufList throws ClassCastException
    // here.
    val longList = list as Internal.LongList
    // The first value is read directly at position, so position must point at a value, not at a
    // tag.
    var offset = readVarint64(bytes, position, state)
    longList.addLong(state.longValue)
    while (offset < limit) {
        // On a tag mismatch the loop stops and the returned offset still points at that tag, so
        // the caller can parse it as the next field.
        val afterTag = readVarint32(bytes, offset, state)
        if (tag != state.intValue) {
            break
        }
        offset = readVarint64(bytes, afterTag, state)
        longList.addLong(state.longValue)
    }
    return offset
}

@Composable
fun DrawLayout(
    modifier: Modifier,
    layoutModel: ProfileField,
    content: ChildLayoutBuilder.() -> Unit
) {
    val childLayoutBuilder = ChildLayoutBuilder()
    childLayoutBuilder.content()

    val allChildren = childLayoutBuilder.children
    // A null or non-positive max becomes Int.MAX_VALUE, putting all children in one row; five
    // children with max 2 give rows of 2, 2 and 1.
    val itemsPerRow = layoutModel.maxItemsPerRow?.takeIf { it > 0 } ?: Int.MAX_VALUE
    val rows = allChildren.chunked(itemsPerRow)

    val padding = layoutModel.padding
    // Each missing padding side becomes 0 dp.
    val paddingValues = PaddingValues(
        start = padding.start?.dp ?: 0.dp,
        top = padding.top?.dp ?: 0.dp,
        end = padding.end?.dp ?: 0.dp,
        bottom = padding.bottom?.dp ?: 0.dp
    )

    // Padding comes before applyConfiguration, so it wraps whatever that call adds.
    val columnModifier = modifier
        .padding(paddingValues)
        .applyConfiguration(layoutModel)

    // Spacing from the model wins; the theme spacing is only the fallback.
    val verticalArrangement = layoutModel.rowSpacing?.dp ?: LocalSpacing.current.rowSpacing

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.spacedBy(verticalArrangement),
        horizontalAlignment = Alignment.Start
    ) {
        for (row in rows) {
            val horizontalArrangement = layoutModel.itemSpacing?.dp ?: LocalSpacing.current.itemSpacing
            Row(
                horizontalArrangement = Arrangement.spacedBy(horizontalArrangement)
            ) {
                // Every child in a row sees RowChildModifier(false) through LocalRowChildModifier.
                CompositionLocalProvider(LocalRowChildModifier provides RowChildModifier(false)) {
                    for (child in row) {
                        child()
                    }
                }
            }
        }
    }
}

// Deletes everything below [path]; the first failure is rethrown once all children were tried.
fun deleteRecursively(cache: DiskCache, path: ImageCacheConstants) {
    var exception: IOException? = null
    for (child in try {
        // A missing directory ends the call quietly, with nothing deleted and no exception.
        cache.list(path)
    } catch (_: FileNotFoundException) {
        return
    }) {
        try {
            // Subdirectories are emptied before delete is called on them; path itself is only
            // emptied, never deleted.
            if (cache.metadata(child).isDirectory) {
                deleteRecursively(cache, child)
            }

            cache.delete(child)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }

    if (exception != null) {
        throw exception
    }
}
