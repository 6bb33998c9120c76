/*
 * Returns true for every element except IsCustomRateUsWorkoutEnabled ones; instance holds one
 * shared filter.
 */
package modifier

class ExcludeFilter : Function1<Defaults, Boolean> {
    override operator fun invoke(mod: Defaults) = mod !is IsCustomRateUsWorkoutEnabled

    companion object {
        val instance = ExcludeFilter()
    }
}
