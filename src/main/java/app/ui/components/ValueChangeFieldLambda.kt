/*
 * Replays an ActionBar.ValueChangeField call with its twelve stored arguments in constructor
 * order, followed by the composer, two changed words and flags.
 */
package app.ui.components

import components.ActionBar
import androidx.compose.ui.text.TextStyle as c_2
import androidx.compose.ui.Modifier as p_2
import androidx.compose.material3.TextFieldColors as i1_2
import androidx.compose.runtime.Composer as n_2
import x0.t_2
import androidx.compose.foundation.text.KeyboardOptions as e_2

/**
 * Recomposition lambda forwarding every captured argument to [ActionBar.ValueChangeField].
 */
class ValueChangeFieldLambda(
    val value: String,
    val onValueChange: Function1<Any?, Unit>,
    val modifier: p_2?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: i1_2?,
    val textStyle: c_2?,
    val keyboardOptions: e_2?,
    val label: String?,
    val placeholder: String?,
    val trailingIcon: Function0<Unit>?,
    val content: Function2<Any?, Any?, Unit>?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        // Only changedFlags gets bit 0 set, so 0 becomes 1. changedFlags2 passes through t_2.I0 as
        // stored, and flags goes in raw. The changed argument of invoke is ignored, and the
        // composer cast fails for anything but n_2.
        ActionBar.ValueChangeField(
            value,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            colors,
            textStyle,
            keyboardOptions,
            label,
            placeholder,
            trailingIcon,
            content,
            composer as n_2,
            t_2.I0(changedFlags or 1),
            t_2.I0(changedFlags2),
            flags,
        )
    }
}
