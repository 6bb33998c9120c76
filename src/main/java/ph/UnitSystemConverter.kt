package ph

/** The grams converter as the recipe contents name it: units.UnitSystemConverter. */
typealias UnitSystemConverter = units.UnitSystemConverter
