package usersettings

/** The unit system the user picked, under the name the meal plan's compiled items import: the built units.DesiredUnitSystem. */
typealias DesiredUnitSystem = units.DesiredUnitSystem
