package dialog

import units.UnitSystem

/**
 * The debug line logged when a unit picker settles on a unit system.
 */
class UnitSystemMessage(val kind: Int, val unitSystem: UnitSystem) : () -> Any {
    override fun invoke(): Any = "Selected unit system: $unitSystem"
}
