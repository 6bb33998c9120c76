/*
 * Replaces the text of a legacy text field state. When the field is editable and focused, it swaps
 * the whole text for the given annotated string, reports the result through the state's
 * onValueChange and returns true. Otherwise it changes nothing and returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState as i2_2
import androidx.compose.ui.text.AnnotatedString as e_2
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand as f_2
import androidx.compose.ui.text.input.EditCommand as i_2
import androidx.compose.ui.text.input.TextFieldValue as y_2

internal class TextValueUpdater : Function1<Any, Any?> {
    private val readOnly: Boolean
    private val focused: Boolean
    private val state: i2_2
    private val callback: Any
    public constructor(readOnly: Boolean, focused: Boolean, state: i2_2, callback: Any) : super() {
        this.readOnly = readOnly
        this.focused = focused
        this.state = state
        this.callback = callback
    }

    override fun invoke(p1: Any): Boolean {
        val t = p1 as e_2
        var boolVal = false
        if (!readOnly && focused) {
            val receiver = state
            val session = receiver.inputSession
            val func = receiver.onValueChange
            if (session != null) {
                val tuple = receiver.processor
                // Deleting everything and then committing with new cursor position 1 leaves the
                // given text as the full value, with the cursor just after it.
                val listView = arrayOf<i_2>(f_2(), CommitTextCommand(t, 1))
                val result = tuple.apply(listOf(*listView))
                session.updateState(null, result)
                func.invoke(result)
            } else {
                // Without an input session the new text is reported with the cursor at its end
                val text = t.text
                val length = text.length
                // For example, text "abc" is reported with TextRange(3, 3).
                func.invoke(y_2(text, TextRange(length, length)))
            }
            boolVal = true
        }
        return boolVal
    }
}
