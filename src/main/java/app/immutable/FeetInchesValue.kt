package app.immutable

/** A height in feet and inches: the built one of the height picker. */
typealias FeetInchesValue = app.units2.FeetInchesValue
