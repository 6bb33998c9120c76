package app.shoppinglist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.MeasurementSystem
import profile.domain.ProfileRepository
import units.DesiredUnitSystem

/**
 * subscribeMeasurementSystem, as ShoppingListViewModel names it: the unit system of the profile's
 * personal details, metric while none is set. (app.di hands it profile.sync.PlanQualityLoader,
 * which is not in the build.)
 */
class PlanQualityLoader(private val profileRepository: ProfileRepository) {
    operator fun invoke(): Flow<DesiredUnitSystem> =
        profileRepository.observeState().map { profile ->
            if (profile?.personalDetails?.measurementSystem == MeasurementSystem.Imperial) DesiredUnitSystem.Imperial else DesiredUnitSystem.Metric
        }
}
