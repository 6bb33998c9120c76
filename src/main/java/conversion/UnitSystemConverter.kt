package conversion

/** The unit system converter (units.UnitSystemConverter) under the name the recipe's restart lambda and the meal plan's compiled contents (app.player.PlayerContentLambda) import. */
typealias UnitSystemConverter = units.UnitSystemConverter
