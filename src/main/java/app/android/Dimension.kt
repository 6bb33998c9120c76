package app.android

/** A size of [value] units; config.constants.Constants.ZERO is the zero-sized one. */
class Dimension(val value: Int)
