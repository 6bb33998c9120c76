/*
 * Holds an optional conversion function and, when built from a field, checks the requested minimum
 * digit count.
 */
package app.format2

import app.field.FieldAccessor

internal class NumberFormatter : Formatter {
    @JvmField
    var convert: ((Any) -> String)? = null

    constructor()

    constructor(number: FieldAccessor, minDigits: Int) {
        // The allowed range is 0 to 9 inclusive, so 10 fails the next check.
        require(minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }
}
