// Reaches into coroutine internals (ThrowingCollector, cancelConsumed) that are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui8

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import design.DesignSystem
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import java.nio.charset.CharsetEncoder
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector
import model.FontWeight
import app.model.element.Text
import model.TextStyle
import modifier.applyConfiguration
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.icon_calendar_plus_broken
import resources.icon_edit
import text.replacePlaceholders
import theme.LocalQuizColors
import theme.LocalQuizTypography

/**
 * Groups four helpers that share no state except the lateinit application context. renderTextModel
 * turns a text model into a merged Compose style and fills its placeholders from the selected
 * values. renderLabeledText draws a header row above a centered caption. collectFlow pushes each
 * element received from a channel into a flow collector and can cancel the channel afterwards.
 * encodeToBuffer encodes a character range into a byte packet. None of the helpers calls another,
 * so they can be used in any order.
 */
object FileUtils {

    /**
     * Must be assigned before it is first read, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var appContext: Context

    /**
     * Each optional model field that is null falls back to the theme: color to textPrimary, size
     * to Unspecified and weight to the base style's weight.
     */
    @Composable
    fun renderTextModel(
        modifier: Modifier,
        textModel: Text,
        selectedValues: Map<String, String>
    ) {
        // This is an exhaustive when with no else branch, so adding a TextStyle constant stops
        // compilation until it is mapped here.
        val baseStyle = when (textModel.textStyle) {
            TextStyle.H1 -> LocalQuizTypography.current.h1
            TextStyle.H2 -> LocalQuizTypography.current.h2
            TextStyle.H3 -> LocalQuizTypography.current.h3
            TextStyle.H4 -> LocalQuizTypography.current.h4
            TextStyle.BUTTON -> LocalQuizTypography.current.buttonText
            TextStyle.BODY_L_BOLD -> LocalQuizTypography.current.bodyLBold
            TextStyle.BODY_L_MEDIUM -> LocalQuizTypography.current.bodyLMedium
            TextStyle.BODY_M_BOLD -> LocalQuizTypography.current.bodyMBold
            TextStyle.BODY_M_REGULAR -> LocalQuizTypography.current.bodyMRegular
            TextStyle.BODY_S_BOLD -> LocalQuizTypography.current.bodySBold
            TextStyle.BODY_S_SEMIBOLD -> LocalQuizTypography.current.bodySSemibold
            TextStyle.BODY_S_MEDIUM -> LocalQuizTypography.current.bodySMedium
            TextStyle.BODY_S_REGULAR -> LocalQuizTypography.current.bodySRegular
            TextStyle.CAPTION_MEDIUM -> LocalQuizTypography.current.captionMedium
            TextStyle.CAPTION_REGULAR -> LocalQuizTypography.current.captionRegular
        }
        val color = textModel.color?.let { DesignSystem.resolveColor(it) }
            ?: LocalQuizColors.current.textPrimary
        // Unspecified lets merge keep the base style's size, while a fontSize of 18 becomes 18.sp
        // and overrides it.
        val fontSize = textModel.fontSize?.sp ?: TextUnit.Unspecified
        val alignment = textModel.alignment.toAlignment()
        val fontWeight =
            textModel.fontWeight?.let {
                when (it) {
                    FontWeight.THIN -> androidx.compose.ui.text.font.FontWeight.Thin
                    FontWeight.EXTRA_LIGHT -> androidx.compose.ui.text.font.FontWeight.ExtraLight
                    FontWeight.LIGHT -> androidx.compose.ui.text.font.FontWeight.Light
                    FontWeight.NORMAL -> androidx.compose.ui.text.font.FontWeight.Normal
                    FontWeight.MEDIUM -> androidx.compose.ui.text.font.FontWeight.Medium
                    FontWeight.SEMI_BOLD -> androidx.compose.ui.text.font.FontWeight.SemiBold
                    FontWeight.BOLD -> androidx.compose.ui.text.font.FontWeight.Bold
                    FontWeight.EXTRA_BOLD -> androidx.compose.ui.text.font.FontWeight.ExtraBold
                    FontWeight.BLACK -> androidx.compose.ui.text.font.FontWeight.Black
                }
            } ?: baseStyle.fontWeight
        // merge lets the specified fields of the new style win over baseStyle, so only color,
        // size, weight and alignment change and other typography values such as line height are
        // kept.
        val style =
            baseStyle.merge(
                androidx.compose.ui.text.TextStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textAlign = alignment
                )
            )
        val finalModifier = modifier.applyConfiguration(textModel)

        BasicText(
            text = replacePlaceholders(textModel.text, selectedValues),
            modifier = finalModifier,
            style = style
        )
    }

    suspend fun <T> collectFlow(
        collector: FlowCollector<T>,
        flow: ReceiveChannel<T>,
        disposable: Boolean
    ) {
        // A ThrowingCollector holds an exception from an earlier failure, and rethrowing it here
        // means no element is taken from the channel.
        if (collector is ThrowingCollector) throw collector.e
        // Stays null on normal completion, so the channel is then cancelled without a cause.
        var cause: Throwable? = null
        try {
            val iterator = flow.iterator()
            // hasNext suspends until an element arrives or the channel closes. A closed channel
            // ends the loop normally, and an exception from emit lands in the catch.
            while (iterator.hasNext()) collector.emit(iterator.next())
        } catch (t: Throwable) {
            cause = t
            throw t
        } finally {
            // The channel is cancelled only when disposable is true, with the recorded failure or
            // null, and otherwise it stays open for another consumer.
            if (disposable) flow.cancelConsumed(cause)
        }
    }

    @Composable
    fun renderLabeledText(
        modifier: Modifier = Modifier,
        name: String = "",
        text: String = ""
    ) {
        Column(
            modifier =
                modifier
                    .background(LocalQuizColors.current.surfacePrimary)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(Res.drawable.icon_calendar_plus_broken),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    name,
                    modifier = Modifier.padding(start = 4.dp),
                    style = LocalQuizTypography.current.bodySSemibold,
                    color = LocalQuizColors.current.textPrimary
                )
                // The weighted empty box takes all the leftover width, which pushes the edit icon
                // to the right end of the row.
                Box(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(Res.drawable.icon_edit),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp)
                )
            }
            // The caption sits below the header row, centered across the full width.
            Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                Text(
                    text,
                    style = LocalQuizTypography.current.captionRegular,
                    color = LocalQuizColors.current.textPrimary
                )
            }
        }
    }

    fun encodeToBuffer(encoder: CharsetEncoder, input: CharSequence, start: Int, end: Int): ByteReadPacket {
        val b = BytePacketBuilder()
        // On failure the builder is closed before the rethrow so its partly written buffers are
        // released, and on success build hands them over to the returned packet.
        try {
            encoder.encodeToSink(b, input, start, end)
            return b.build()
        } catch (t: Throwable) {
            b.close()
            throw t
        }
    }
}
