/*
 * Formatter built from a field or a literal string, with an optional conversion function.
 */
package app.format2

import app.field.FieldAccessor

internal class StringFormatter : Formatter {
    @JvmField
    var convert: ((Any) -> String)? = null

    constructor(string: FieldAccessor)

    constructor(string: String)
}
