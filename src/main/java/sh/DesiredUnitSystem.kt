package sh

/** The unit system as the recipe contents name it: units.DesiredUnitSystem. */
typealias DesiredUnitSystem = units.DesiredUnitSystem
