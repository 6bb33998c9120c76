/*
 * Draws a tappable billing card: a pulsing, accent-coloured button layer sits at the back of a
 * Box, and a row of optional icons around formatted billing text is stacked over it. BillingCard
 * composes drawBlinkingIndicator first and billingItemRow second, so the row paints above the
 * blinking layers and the button. The blink uses four independent infinite transitions that share
 * one easing curve. billingCard adapts raw arguments (a packed colour, an untyped map and a
 * nullable modifier) into a call to BillingCard.
 */
package billing

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.billing.ui.Paddings
import billing.ui.TextFieldData
import dimens.toPaddingValues
import formatting.BillingText
import formatting.toTextColor
import painter.rememberIconPainter
import resources.iconByName
import theme.LocalAppColors
import theme.LocalAppShapes
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composer
import home.composeIn

/**
 * Holds no state of its own apart from the animation transitions; every composable here takes its
 * data and click handler from parameters.
 */
object BillingComponents {
    @Composable
    fun BillingCard(
        modifier: Modifier = Modifier,
        textField: TextFieldData,
        titleStyleHeader: String?,
        titleStyle: String?,
        paddings: Paddings,
        color: Color,
        billingItems: Map<String, String>,
        showLeftBlink: Boolean = true,
        showRightBlink: Boolean = true,
        onClick: () -> Unit,
    ) {
        // Min intrinsic height makes the Box as tall as its tallest child's minimum, so the
        // fillMaxSize layers match the row. The Button alone asks for at least 56 dp plus 2 × 16
        // dp of padding, which is 88 dp.
        Box(modifier = modifier.height(IntrinsicSize.Min)) {

            // Мигающий фон с пульсирующей кнопкой под строкой
            drawBlinkingIndicator(
                onClick = onClick,
                showLeftBlink = showLeftBlink,
                showRightBlink = showRightBlink
            )

            // Composed after the indicator, so it draws on top of it; both share the Box's bounds.
            billingItemRow(
                textField = textField,
                color = color,
                paddings = paddings,
                titleStyleHeader = titleStyleHeader,
                titleStyle = titleStyle,
                billingItems = billingItems,
            )
        }
    }

    @Composable
    fun billingItemRow(
        textField: TextFieldData,
        color: Color,
        paddings: Paddings,
        titleStyleHeader: String?,
        titleStyle: String?,
        billingItems: Map<String, String>,
    ) {
        // Fills the whole Box, less the given paddings, and centres the icons and text vertically.
        Row(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .padding(paddings.toPaddingValues()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null name leaves out the leading icon; a non-null name is resolved through
            // iconByName and tinted with the card colour.
            titleStyleHeader?.let {
                Icon(
                    painter = rememberIconPainter(iconByName(it)),
                    contentDescription = null,
                    tint = color,
                )
            }

            // Weight 1 with fill set to true gives the text all the width left after the icons,
            // which pushes the trailing icon to the right edge.
            Box(
                modifier =
                    Modifier
                        .weight(1.0f, true),
            ) {
                // The text colour is replaced on a copy, so the caller's TextFieldData is left as
                // it was passed.
                BillingText(
                    textField = textField.copy(textColor = color.toTextColor()),
                    billingItems = billingItems,
                )
            }

            // Follows the same rule as the leading icon and is drawn only when a name is given.
            titleStyle?.let {
                Icon(
                    painter = rememberIconPainter(iconByName(it)),
                    contentDescription = null,
                    tint = color,
                )
            }
        }
    }

    /**
     * Three inset accent layers fade in and out at different rates under a button that shrinks and
     * regrows. The button is enabled only when both showLeftBlink and showRightBlink are true; for
     * example, false and true leave it disabled, with the buttonDisabled container colour.
     */
    @Composable
    fun drawBlinkingIndicator(
        onClick: () -> Unit,
        showLeftBlink: Boolean,
        showRightBlink: Boolean,
    ) {
        // Read during composition, so a theme change recomposes and recolours all three layers.
        val blinkColor = LocalAppColors.current.accent

        // Анимации для разных слоев (переливы)
        val alpha1 by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(400, delayMillis = 0, easing = blinkEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "blinkTransition",
        )
        // Each alpha runs from 0 to 1 and back (Reverse), so alpha1 completes a fade cycle in 2 ×
        // 400 = 800 ms. alpha2 waits 133 ms before its 533 ms ramp, so it drifts out of phase with
        // alpha1.
        val alpha2 by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(533, delayMillis = 133, easing = blinkEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "blinkTransition",
        )
        // The innermost layer is the slowest, with a 200 ms delay plus a 600 ms ramp, so the
        // layers overlap in shifting combinations.
        val alpha3 by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(600, delayMillis = 200, easing = blinkEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "blinkTransition",
        )

        // Масштабирование
        val scale by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 1f,
            targetValue = 0.95f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(400, delayMillis = 400, easing = blinkEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "blinkTransition",
        )

        // The outer layer covers the whole Box. Alpha comes before background, so it fades the
        // fill itself.
        Box(
            modifier =
                Modifier
                    .alpha(alpha1)
                    .background(color = blinkColor)
                    .fillMaxSize(1.0f),
        )
        // Inset by 4 dp, which leaves an outer band where only alpha1 shows.
        Box(
            modifier =
                Modifier
                    .padding(4.dp)
                    .alpha(alpha2)
                    .background(color = blinkColor)
                    .fillMaxSize(1.0f),
        )
        // Inset by 8 dp; where all three layers overlap, the accent is densest. The button after
        // it scales between 100% and 95% only visually, and its layout size does not change.
        Box(
            modifier =
                Modifier
                    .padding(8.dp)
                    .alpha(alpha3)
                    .background(color = blinkColor)
                    .fillMaxSize(1.0f),
        )

        // Основное содержимое (кнопка)
        Button(
            onClick = onClick,
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(1.0f)
                    .heightIn(min = 56.dp)
                    .scale(scaleX = scale, scaleY = scale),
            enabled = showLeftBlink && showRightBlink,
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.buttonContainer,
                    disabledContainerColor = LocalAppColors.current.buttonDisabled,
                ),
            shape = LocalAppShapes.current.button,
            content = EmptyButtonContent,
        )
    }

    /** The blink's easing ([blinkEasing]), read by the card's restart lambda (app.ui.components.ComposableArgsLambda). */
    val defaults: Easing = blinkEasing

    /**
     * [BillingCard] in the compiled form its restart lambda (app.ui.components.ComposableArgsLambda) calls: the
     * colour packed, the card's modifier null where left at its default.
     */
    @Suppress("UNCHECKED_CAST")
    fun billingCard(
        modifier: Modifier?,
        textField: TextFieldData,
        titleStyleHeader: String?,
        titleStyle: String?,
        paddings: Paddings,
        color: Long,
        billingItems: Map<*, *>,
        showLeftBlink: Boolean,
        showRightBlink: Boolean,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // A null modifier becomes the plain Modifier default, the packed Long is read bit-for-bit
        // as the ULong colour value, and onClick is wrapped in a new lambda.
        composeIn(composer) {
            // The map cast is unchecked, so keys or values that are not Strings only fail once
            // they are read as Strings.
            BillingCard(
                modifier ?: Modifier, textField, titleStyleHeader, titleStyle, paddings, Color(color.toULong()),
                billingItems as Map<String, String>, showLeftBlink, showRightBlink, { onClick.invoke() },
            )
        }
    }
}

// Общая кривая для всех анимаций мигания
val blinkEasing = FastOutLinearInEasing
