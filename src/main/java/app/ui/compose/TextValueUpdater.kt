package app.ui.compose

import m0.i2_2
import m2.e_2
import s2.f_2
import s2.i_2
import s2.y_2
import uc0.a0_2

public class TextValueUpdater : Function1<Any, Any?> {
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

    /**
     * Returns true only when the field is editable and focused; otherwise nothing is updated and
     * false tells the caller the event was not handled.
     */
    override fun invoke(p1: Any): Boolean {
        val t = p1 as e_2
        var boolVal = false
        if (!readOnly && focused) {
            val receiver = state
            val session = receiver.e
            val func = receiver.t
            if (session != null) {
                val tuple = receiver.d
                // Builds two edit commands applied in order through the state's tuple, and the
                // resulting value goes both to the session and to the callback.
                val listView = arrayOf<i_2>(f_2(), s2.a(t, 1))
                val result = tuple.a(a0_2.j(listView))
                session.a(null, result)
                func.invoke(result)
            } else {
                // Without an input session the new text is reported with the cursor at its end
                val text = t.d
                val length = text.length
                // The range built from length twice is empty, so for text of length 5 the cursor
                // sits at 5 with no selection.
                func.invoke(y_2(text, q20.i_2.m(length, length), 4))
            }
            boolVal = true
        }
        return boolVal
    }
}
