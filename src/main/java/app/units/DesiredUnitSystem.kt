package app.units

/** The unit system the user chose (metric or imperial), as the shopping list's categories take it. */
typealias DesiredUnitSystem = units.DesiredUnitSystem
