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
}
