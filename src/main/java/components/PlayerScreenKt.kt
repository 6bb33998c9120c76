package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.ShadowSide
import app.effects.ShadowWithCacheFunction

/** The player screen's file facade as the meal plan's modifiers call it (app.mealplan2.ModifierLambda's case 0). */
object PlayerScreenKt {
    /**
     * A shadow of [color] around [shape] on the given [side]s, blurred by [blurRadius] dp, drawn behind [modifier]'s
     * content: the same shadow path `app.billing.ui.ScreenComposables.innerShadow` draws inside its clip, unclipped;
     * [defaults] marks the arguments the compiled call left at their defaults (the stroke width and offset, zero here).
     */
    @JvmStatic
    fun dropShadow(
        modifier: Modifier,
        color: Long,
        shape: RoundedCornerShape,
        side: ShadowSide,
        blurRadius: Int,
        defaults: Int,
    ): Modifier = modifier.drawWithCache(ShadowWithCacheFunction(shape, 0f, 0f, side, Color(color.toULong()), blurRadius.dp))
}
