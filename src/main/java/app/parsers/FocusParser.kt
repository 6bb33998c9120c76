package app.parsers

/**
 * The logger that util.logging.FormatLogger picks at its start (one and the same on Android and
 * elsewhere). FormatLogger only creates it; nothing logs through it.
 */
class FocusParser
