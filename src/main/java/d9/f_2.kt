package d9

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import home.composeIn

/** The app's merged static helpers of d9, under their minified names. */
@Suppress("ClassName")
object f_2 {
    /** A shade from clear at the top to black at the bottom of [scope]'s cached size, drawn behind the content. */
    @JvmStatic
    fun Q0(scope: CacheDrawScope): Brush =
        Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, scope.size.height)

    /**
     * A round icon button, in the compiled form: the drawable [iconRes] tinted [tint] (a packed colour) on a
     * [size] dp circle of the packed colour [background], tagged [tag]; a tap runs [onClick]
     * (app.ui.workout.ActionButtonSlot's full-screen and sound buttons).
     */
    @JvmStatic
    fun U(iconRes: Int, background: Long, size: Float, tint: Long, onClick: Function0<*>, tag: String, composer: Composer, changed: Int) =
        composeIn(composer) {
            Box(
                Modifier.size(size.dp).background(Color(background.toULong()), CircleShape).clickable { onClick.invoke() }.testTag(tag),
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(iconRes), null, tint = Color(tint.toULong()))
            }
        }

    /**
     * An icon button over [painter], in the compiled form with its defaults mask: enabled unless [enabled] is
     * handed (bit 3 unset), the icon in the content colour unless a packed [tint] is handed (bit 4 unset); a tap
     * runs [onClick] (ActionButtonSlot's back and close buttons).
     */
    @JvmStatic
    fun d0(
        painter: Painter, contentDescription: String?, modifier: Modifier?, enabled: Boolean, tint: Long,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        val isEnabled = if (defaults and 8 != 0) true else enabled
        val color = if (defaults and 16 != 0) LocalContentColor.current else Color(tint.toULong())
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = isEnabled) {
            Icon(painter, contentDescription, tint = color)
        }
    }

    /**
     * The app's filled button of [text], in the compiled form with its defaults mask (bits 3 to 10 for the
     * parameters after the modifier; every caller leaves them to their defaults): a leading [icon], a spinner in
     * place of the text while [loading], greyed out while [disabled], the outlined look of a [secondary] button,
     * and its container and content colours, packed, enabled and disabled (the theme's where defaulted). A tap
     * runs [onClick].
     */
    @JvmStatic
    fun O(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Painter?, loading: Boolean, disabled: Boolean,
        secondary: Boolean, containerColor: Long, contentColor: Long, disabledContainerColor: Long,
        disabledContentColor: Long, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val isLoading = given(4) && loading
        val isSecondary = given(6) && secondary
        val defaultColors = if (isSecondary) ButtonDefaults.outlinedButtonColors() else ButtonDefaults.buttonColors()
        fun packed(bit: Int, value: Long, fallback: Color) = if (given(bit)) Color(value.toULong()) else fallback
        Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = !(given(5) && disabled) && !isLoading,
            colors = ButtonDefaults.buttonColors(
                containerColor = packed(7, containerColor, defaultColors.containerColor),
                contentColor = packed(8, contentColor, defaultColors.contentColor),
                disabledContainerColor = packed(9, disabledContainerColor, defaultColors.disabledContainerColor),
                disabledContentColor = packed(10, disabledContentColor, defaultColors.disabledContentColor),
            ),
        ) {
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (given(3) && icon != null) Icon(icon, null)
                    Text(text)
                }
            }
        }
    }

    /**
     * The player screen's frame, in the compiled form (app.player.PlayerScreenContent): its [content] (a composable
     * lambda of the composer and the changed mask) over the whole screen, on black while the player is on its side
     * ([isPortrait] false), where the video fills it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b0(isPortrait: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        Box(if (isPortrait) Modifier.fillMaxSize() else Modifier.fillMaxSize().background(Color.Black)) {
            (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
