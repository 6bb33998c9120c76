package conversion

/** The unit converter under the name the meal plan's compiled contents import (app.player.PlayerContentLambda). */
typealias UnitSystemConverter = units.UnitSystemConverter
