/*
 * Returns the wrapped supplier's value, casting it to Float? for kind 0, requiring a File with
 * extension preferences_pb for kind 9, and passing it on unchanged otherwise.
 */
package unnamed

import kotlin.io.extension
import java.io.File

class PreferencesFileSupplier(val kind: Int, val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> function() as Float?
        1 -> function()
        2 -> function()
        3 -> function()
        4 -> function()
        5 -> function()
        6 -> function()
        7 -> function()
        8 -> function()
        9 -> {
            // The extension is the text after the last dot, so data.preferences_pb passes and
            // data.pb throws.
            val it = function() as File; if (it.extension != "preferences_pb") throw IllegalStateException(
                "File extension for file: $it does not match required extension for Preferences file: " + "preferences_pb"
            ); it
        }

        10 -> function()


        else -> function()


    }
}
