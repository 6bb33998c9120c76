/*
 * Pairs a string key with its value, using data-class equality on both.
 */
package app.resource

data class TextRun(val stringKey: String, val stringValue: String)
