package conversion

/** The unit system converter (units.UnitSystemConverter) under the name the recipe's restart lambda imports. */
typealias UnitSystemConverter = units.UnitSystemConverter
