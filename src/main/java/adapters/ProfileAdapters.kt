package adapters

import app.profile.model.DietaryRestriction
import personaldetails.MeasurementSystemApiModel
import preferences.MeasurementSystem

/**
 * The profile's settings as io.CycleSyncRepository sends them to user/profile.
 */

/** The restrictions the meal plan can take: "None" is the absence of one, so it is not sent. */
fun List<DietaryRestriction>.toRestrictions(): List<DietaryRestriction> = filter { it != DietaryRestriction.None }

fun MeasurementSystem.toUnitSystem(): MeasurementSystemApiModel = when (this) {
    MeasurementSystem.Metric -> MeasurementSystemApiModel.METRIC
    MeasurementSystem.Imperial -> MeasurementSystemApiModel.IMPERIAL
}
