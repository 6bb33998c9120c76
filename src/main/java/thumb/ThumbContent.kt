package thumb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Dp
import home.composeIn
import theme.AppTheme

/**
 * The rewind slider's thumb (app/player/RewindSlider.kt, a Slider's thumb content): a dot in the app's accent,
 * [thumbWidth] wide, whose offset from the slider's start in pixels goes to [onThumbOffsetChanged] as it moves.
 */
@Suppress("UNUSED_PARAMETER")
class ThumbContent(
    kind: Int,
    private val onThumbOffsetChanged: (Float) -> Unit,
    private val thumbWidth: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(sliderState: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            Box(
                Modifier.size(thumbWidth.value as Dp)
                    .onGloballyPositioned { onThumbOffsetChanged(it.positionInParent().x) }
                    .background(AppTheme.colors.accent, CircleShape),
            )
        }
        return Unit
    }
}
