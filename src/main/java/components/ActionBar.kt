package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import home.composeIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.effects.ShadowStyle

/**
 * The app's text fields, called from their compiled restart lambdas (app.ui.components.ValueFieldLambda,
 * ValueChangeFieldLambda) with an explicit Composer: an outlined field of value, each edit handed to
 * onValueChange, with its label and placeholder texts, and the trailing content drawn as a button that
 * runs trailingIcon.
 */
object ActionBar {
    fun ValueField(
        value: String, onValueChange: Function1<Any?, Unit>, modifier: Modifier?, label: String?, enabled: Boolean,
        colors: TextFieldColors?, caption: String?, placeholder: String?, trailingIcon: Function0<Unit>?,
        content: Function2<Any?, Any?, Unit>?, composer: Composer, changed: Int, default: Int,
    ) = field(value, onValueChange, modifier, enabled, false, colors, null, null, label, placeholder, caption, trailingIcon, content, composer, changed)

    fun ValueChangeField(
        value: String, onValueChange: Function1<Any?, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        colors: TextFieldColors?, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, label: String?, placeholder: String?,
        trailingIcon: Function0<Unit>?, content: Function2<Any?, Any?, Unit>?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = field(value, onValueChange, modifier, enabled, readOnly, colors, textStyle, keyboardOptions, label, placeholder, null, trailingIcon, content, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun field(
        value: String, onValueChange: Function1<Any?, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        colors: TextFieldColors?, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, label: String?, placeholder: String?,
        caption: String?, trailingIcon: Function0<Unit>?, trailing: Function2<Any?, Any?, Unit>?, composer: Composer, changed: Int,
    ) {
        composeIn(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = label?.let { { Text(it) } },
                placeholder = placeholder?.let { { Text(it) } },
                trailingIcon = trailing?.let { icon ->
                    { IconButton(onClick = { trailingIcon?.invoke() }) { (icon as @Composable () -> Unit)() } }
                },
                supportingText = caption?.let { { Text(it) } },
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }

    /**
     * The caption field: an outlined field of [value] with its [label], its [placeholder] (else the [hint]) and the
     * [caption] under it, each edit handed to [onValueChange]; [onClick] is its trailing action, as in [ValueField],
     * a button that reads OK.
     */
    @Suppress("UNCHECKED_CAST")
    fun CaptionField(
        value: String, onValueChange: Function1<Any?, Unit>, caption: String, modifier: Modifier?, enabled: Boolean,
        label: String?, placeholder: String?, onClick: Function0<Unit>?, hint: String?, composer: Composer, changed: Int,
        default: Int,
    ) = field(value, onValueChange, modifier, enabled, false, null, null, null, label, placeholder ?: hint, caption, onClick, onClick?.let { captionAction as Function2<Any?, Any?, Unit> }, composer, changed)

    private val captionAction: @Composable () -> Unit = { Text("OK") }

    /**
     * A button drawing [content] in a row on the packed [color], clipped to [shape] and padded by [contentPadding],
     * clickable through [interactionSource] with [indication] while [enabled] and not [readOnly]; a tap runs
     * [onClick]. Called from its restart lambda (app.ui.components.ComposableArgsLambda).
     */
    @Suppress("UNCHECKED_CAST")
    fun ActionButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, color: Long, shape: Shape?,
        contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, indication: Indication?,
        content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        composeIn(composer) {
            val clip = shape ?: RectangleShape
            Row(
                (modifier ?: Modifier).clip(clip).background(Color(color.toULong()), clip)
                    .clickable(interactionSource, indication, enabled && !readOnly, role = Role.Button) { onClick.invoke() }
                    .padding(contentPadding ?: PaddingValues(0.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
    }

    /**
     * A shadow on [modifier] that moves from [fromShadow] to [toShadow] over [duration] ms as [progress] does (a
     * Boolean state is 0 or 1, a number its fraction): its elevation and colour blend between the two, a missing one
     * counting as no shadow. Called from its restart lambda (app.ui.components.ModifierRotationLambda).
     */
    fun RotatingContent(
        modifier: Modifier, duration: Long, fromShadow: ShadowStyle?, toShadow: ShadowStyle?, progress: State<*>,
        composer: Composer, changed: Int, default: Int,
    ) {
        composeIn(composer) {
            val target = when (val value = progress.value) {
                is Boolean -> if (value) 1f else 0f
                is Number -> value.toFloat().coerceIn(0f, 1f)
                else -> 0f
            }
            val fraction by animateFloatAsState(target, tween(duration.toInt()), label = "shadow")
            val from = fromShadow ?: toShadow
            val to = toShadow ?: fromShadow
            if (from != null && to != null) {
                val elevation = lerp(if (fromShadow == null) 0f else from.elevation, if (toShadow == null) 0f else to.elevation, fraction)
                val color = lerp(Color(from.color.toULong()), Color(to.color.toULong()), fraction)
                Box(modifier.shadow(elevation.dp, if (fraction < 0.5f) from.shape else to.shape, ambientColor = color, spotColor = color))
            } else {
                Box(modifier)
            }
        }
    }
}
