package app.conversion

/** The converter of shown figures into the chosen unit system, as the shopping list's categories take it. */
typealias UnitSystemConverter = units.UnitSystemConverter
