package app.billing.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import images.renderAsyncImage
import app.player.ui.PlayerResizeMode
import app.player.ui.PlayerState
import theme.LocalAppColors
import theme.LocalAppTypography

abstract class StringResources {

    companion object {
        @Composable
        fun drawInitialAvatar(
            imageUrl: String?,
            name: String,
            modifier: Modifier = Modifier,
            brush: Brush? = null,
            textStyle: TextStyle = LocalAppTypography.current.initials,
            textColor: Color = LocalAppColors.current.palette.Shade7,
            size: Float = 44f
        ) {
            if (imageUrl != null) {
                Image(
                    painter = renderAsyncImage(imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size.dp)
                        .clip(CircleShape)
                        .then(modifier),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Without a brush, the green fill is rectangular but clipped to the circle.
                Box(
                    modifier = Modifier
                        .size(size.dp)
                        .clip(CircleShape)
                        .then(if (brush != null) Modifier.background(brush) else Modifier.background(LocalAppColors.current.palette.Green, RectangleShape))
                        .then(modifier),
                    contentAlignment = Alignment.Center
                ) {
                    // An empty name shows no initial. Only the first character is title-cased.
                    androidx.compose.material3.Text(
                        text = name.firstOrNull()?.titlecase() ?: "",
                        color = textColor,
                        style = textStyle
                    )
                }
            }
        }

        @Composable
        fun showPlayerSurface(
            playerState: PlayerState,
            modifier: Modifier = Modifier,
            playerResizeMode: PlayerResizeMode
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val playerView = remember {
                derivedStateOf {
                    playerState.getView()
                }
            }
            Box(
                modifier = modifier
            ) {
                // The factory runs when the view is created, and the resize mode is applied at
                // that point.
                androidx.compose.ui.viewinterop.AndroidView(
                    factory = {
                        playerView.value.apply {
                            setResizeMode(playerResizeMode.value)
                        }
                    }
                )
            }

            // Lifecycle management for background/foreground
            DisposableEffect(lifecycleOwner) {
                // Forwards only resume and pause to the player view, so it pauses in the
                // background and resumes in the foreground.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> playerView.value.onResume()
                        Lifecycle.Event.ON_PAUSE -> playerView.value.onPause()
                        else -> Unit
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer stops events reaching a view that has left composition.
                // The effect is keyed on lifecycleOwner, so a new owner gets a fresh registration.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }

        @Composable
        fun showPlayerWithControls(
            modifier: Modifier = Modifier,
            playerState: PlayerState,
            playerResizeMode: PlayerResizeMode,
            controls: @Composable BoxScope.() -> Unit
        ){
            // Stays DpSize.Zero until the player is first measured, so the controls have no size
            // until then.
            var sizeRef by remember { mutableStateOf(DpSize.Zero) }
            val density = LocalDensity.current
            Box(
                modifier = modifier
            ) {
                // Remembered per density so onSizeChanged gets a stable callback. It turns pixels
                // into dp; for example, 1080 px at density 3 becomes 360 dp.
                val fn = remember(density){{ size : IntSize ->
                    sizeRef = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                }}
                showPlayerSurface(
                    playerState = playerState,
                    modifier = Modifier
                        .onSizeChanged(fn),
                    playerResizeMode = playerResizeMode
                )
                // The controls are laid over the player at its measured size.
                Box(Modifier.size(sizeRef.width, sizeRef.height)) {
                    controls.invoke(this)
                }
            }
        }
        /**
         * Treats both arrays as 3x3 matrices in column-major order (index = column * 3 + row) and
         * returns lhs * rhs as a new array, leaving the inputs untouched. Each array needs at
         * least 9 elements, or indexing throws.
         */
        fun multiplyMatrix3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val output = FloatArray(9)

            output[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2]
            output[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2]
            output[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]

            output[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5]
            output[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5]
            output[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5]

            output[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8]
            output[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8]
            output[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]

            return output
        }

        /**
         * Reads only lhs[0..2] as the diagonal of lhs, so each row i of rhs is scaled by lhs[i].
         * For example, lhs = [2, 3, 4] with an identity rhs gives diag(2, 3, 4).
         */
        fun multiplyDiagonalMatrix(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val output = FloatArray(9)

            output[0] = lhs[0] * rhs[0]
            output[1] = lhs[1] * rhs[1]
            output[2] = lhs[2] * rhs[2]

            output[3] = lhs[0] * rhs[3]
            output[4] = lhs[1] * rhs[4]
            output[5] = lhs[2] * rhs[5]

            output[6] = lhs[0] * rhs[6]
            output[7] = lhs[1] * rhs[7]
            output[8] = lhs[2] * rhs[8]

            return output
        }

        /**
         * Multiplies a column-major 3x3 matrix by the vector in place, overwriting its first three
         * entries.
         */
        fun transformVector3(matrix: FloatArray, vector: FloatArray) {
            // The components are copied first because vector[0] and vector[1] are overwritten
            // before the later rows read them.
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]

            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z
        }
    }
}
