package app.paywall.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import theme.AppTheme
import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.net.HttpURLConnection

/**
 * The congrats' progress title (app.workout.congrats.ComposableBinder's kind 0): the current cycle's
 * progress while she follows a cycle ([isCycle]), else the current four weeks'.
 */
@Composable
fun StateBanner(isCycle: Boolean) {
    Text(
        stringResource(if (isCycle) R.string.current_cycle_progress_title else R.string.current_four_q_progress_no_cycle_title),
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.headlineSmallMedium,
        modifier = Modifier.testTag("state_banner"),
    )
}

/**
 * A progress bar ([style], [depth] dp high) that fills from [from] to [ratio] over [durationMillis] ms
 * and then runs [onEnd] (app.workout.congrats.ComponentInvoker): drawn in [fillColor] on
 * [backgroundColor] inside a [strokeWidth] dp [borderColor] border, split into [segments] parts by
 * [dividerColor] lines. The colours are packed Colors.
 */
@Composable
fun animatedProgressBar(
    ratio: Float,
    durationMillis: Int,
    from: Float,
    segments: Float,
    backgroundColor: Long,
    borderColor: Long,
    dividerColor: Long,
    fillColor: Long,
    depth: Float,
    style: Modifier = Modifier,
    strokeWidth: Int,
    onEnd: () -> Unit,
) {
    val progress = remember { Animatable(from) }
    LaunchedEffect(ratio) {
        progress.animateTo(ratio, tween(durationMillis))
        onEnd()
    }
    val shape = RoundedCornerShape(depth.dp / 2)
    Box(
        style.fillMaxWidth().height(depth.dp).clip(shape).background(Color(backgroundColor.toULong()))
            .border(strokeWidth.dp, Color(borderColor.toULong()), shape).testTag("progress_bar"),
    ) {
        Box(Modifier.fillMaxWidth(progress.value.coerceIn(0f, 1f)).fillMaxHeight().background(Color(fillColor.toULong())))
        val parts = segments.toInt()
        if (parts > 1) {
            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                repeat(parts) { index ->
                    Box(Modifier.weight(1f).fillMaxHeight())
                    if (index < parts - 1) Box(Modifier.width(strokeWidth.dp).fillMaxHeight().background(Color(dividerColor.toULong())))
                }
            }
        }
    }
}

/**
 * Runs [block] on the request's [connection] (net.jalvovia.ReadContinuation is its frame): a
 * connect that times out fails as the [request]'s connect timeout, a read that times out as its
 * socket timeout.
 */
suspend fun <T> callWithTimeoutHandling(
    connection: HttpURLConnection,
    request: HttpRequestData,
    block: suspend (HttpURLConnection) -> T,
): T = try {
    block(connection)
} catch (cause: java.net.SocketTimeoutException) {
    throw if (cause.message?.contains("connect", ignoreCase = true) == true) {
        ConnectTimeoutException(request, cause)
    } else {
        SocketTimeoutException(request, cause)
    }
}
