package height

/** A height in feet and inches, under the name the height screens import. */
typealias FeetInchesValue = app.units2.FeetInchesValue
