package units

/**
 * Converts the figures shown (recipes' amounts, the meal plan's) into the unit system the user
 * chose; the screens that hold it hand it on, and the profile hub's view model holds it too.
 */
class UnitSystemConverter
