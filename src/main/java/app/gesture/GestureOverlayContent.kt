/*
 * Composable that passes its padding, its tap, long-press and release handlers and its content
 * unchanged to ActionBar.
 */
package app.gesture

import androidx.compose.runtime.Composable
import app.paywall.ui2.ActionBar

@Composable
fun GestureOverlayContent(
  padding: Float,
  onLeftTap: () -> Unit,
  onRightTap: () -> Unit,
  onLongPress: (successful: Boolean) -> Unit,
  onRelease: () -> Unit,
  content: @Composable () -> Unit
) = ActionBar(padding, onLeftTap, onRightTap, onLongPress, onRelease, content)
