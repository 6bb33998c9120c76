/*
 * Replays an ActionBar.ValueField call with its ten stored arguments in constructor order, then
 * the composer and two flag words.
 */
package app.ui.components

import components.ActionBar
import androidx.compose.ui.Modifier as p_2
import androidx.compose.material3.TextFieldColors as i1_2
import androidx.compose.runtime.Composer as n_2
import x0.t_2

/**
 * Recomposition lambda forwarding every captured argument to [ActionBar.ValueField].
 */
class ValueFieldLambda(
    val value: String,
    val onValueChange: Function1<Any?, Unit>,
    val modifier: p_2?,
    val label: String?,
    val enabled: Boolean,
    val colors: i1_2?,
    val caption: String?,
    val placeholder: String?,
    val trailingIcon: Function0<Unit>?,
    val content: Function2<Any?, Any?, Unit>?,
    val changedFlags: Int,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        // Unlike ValueChangeFieldLambda, there is one changed word: changedFlags gets bit 0 set
        // before t_2.I0 (2 becomes 3), and flags is passed as stored. The changed argument of
        // invoke is unused.
        ActionBar.ValueField(
            value,
            onValueChange,
            modifier,
            label,
            enabled,
            colors,
            caption,
            placeholder,
            trailingIcon,
            content,
            composer as n_2,
            t_2.I0(changedFlags or 1),
            flags,
        )
    }
}
