/*
 * Groups four point sets (endurance, strength, coordination, flexibility) into one value-compared
 * result.
 */
package workout2

data class WorkoutResult (
        val endurancePoints: WorkoutPointSet,
        val strengthPoints: WorkoutPointSet,
        val coordinationPoints: WorkoutPointSet,
        val flexibilityPoints: WorkoutPointSet
)
