package app.paywall.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The content with a gesture layer over it: a tap on the left half calls onLeftTap and one on the
 * right half onRightTap, a long press calls onLongPress(true), and letting go of any press calls
 * onRelease. padding (in dp) insets the content.
 */
@Composable
fun ActionBar(
    padding: Float,
    onLeftTap: () -> Unit,
    onRightTap: () -> Unit,
    onLongPress: (successful: Boolean) -> Unit,
    onRelease: () -> Unit,
    content: @Composable () -> Unit,
) {
    val left by rememberUpdatedState(onLeftTap)
    val right by rememberUpdatedState(onRightTap)
    val longPress by rememberUpdatedState(onLongPress)
    val release by rememberUpdatedState(onRelease)
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = {
                        tryAwaitRelease()
                        release()
                    },
                    onLongPress = { longPress(true) },
                    onTap = { if (it.x < size.width / 2) left() else right() },
                )
            }
            .padding(padding.dp)
    ) {
        content()
    }
}
