package design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import status.SaveStatus

/**
 * A settings save's dialogs: an [error] shows with Retry ([onRetry]) and Close ([onDismiss]); an
 * idle save ([state]) with no error shows none.
 */
@Composable
fun UpdateStatusDialogs(state: SaveStatus, error: String?, onRetry: () -> Unit, onDismiss: () -> Unit) {
    if (error == null || state != SaveStatus.Idle) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(error) },
        confirmButton = { TextButton(onClick = onRetry) { Text(stringResource(R.string.alert_option_try_again)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.modal_button_cancel)) } },
    )
}

/** A scrolling list's edges: its content fades out over [padding] at the top and the bottom. */
fun Modifier.fadingEdge(padding: PaddingValues): Modifier = graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        if (size.height <= 0f) return@drawWithContent
        val top = (padding.calculateTopPadding().toPx() / size.height).coerceIn(0f, 0.5f)
        val bottom = (padding.calculateBottomPadding().toPx() / size.height).coerceIn(0f, 0.5f)
        val fade = Brush.verticalGradient(0f to Color.Transparent, top to Color.Black, 1f - bottom to Color.Black, 1f to Color.Transparent)
        drawRect(fade, blendMode = BlendMode.DstIn)
    }
