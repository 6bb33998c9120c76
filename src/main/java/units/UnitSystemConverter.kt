package units

import app.units3.Grams
import app.units3.Ounces
import weights.ImperialWeight
import weights.MetricWeight
import weights.WeightValue

/**
 * Converts the figures shown (recipes' amounts, the meal plan's) into the unit system the user
 * chose; the screens that hold it hand it on, and the profile hub's view model holds it too.
 */
class UnitSystemConverter {

    /** [grams] as they are in the metric system, in ounces in the imperial one. */
    fun convert(grams: MetricWeight, unitSystem: DesiredUnitSystem): WeightValue = when (unitSystem) {
        DesiredUnitSystem.Metric -> grams
        DesiredUnitSystem.Imperial -> ImperialWeight(Grams.GRAMS.convertTo(grams.amount, Ounces.OUNCES))
    }
}
