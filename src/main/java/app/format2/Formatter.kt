package app.format2

/**
 * A formatter that a date-time format's structure builds: a field's number or string, a fixed
 * string, or a pattern over other formatters.
 */
interface Formatter
