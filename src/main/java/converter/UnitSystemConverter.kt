package converter

/** The grams converter as the ingredient rows name it: units.UnitSystemConverter. */
typealias UnitSystemConverter = units.UnitSystemConverter
