/*
 * Formatter built from a mode and a list of child formatters.
 */
package app.format2

internal class PatternFormatter(mode: Int, formatters: List<Formatter>) : Formatter {
}
