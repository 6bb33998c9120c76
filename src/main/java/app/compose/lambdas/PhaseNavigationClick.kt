/*
 * When invoked, asks getAdjacent for the phase next to current's type, which may be null, and
 * passes the result to onSelect.
 */
package app.compose.lambdas

import app.cycle.CyclePhase
import currentphase.Phase

class PhaseNavigationClick(
	val onSelect: (CyclePhase) -> Unit,
	val getAdjacent: (CyclePhase?) -> CyclePhase,
	val current: Phase?,
	val direction: Int,
) : () -> Unit {
	
	override fun invoke() {
		val type = current?.type
		
		when (direction) {
			0 /* previous */ -> onSelect(getAdjacent(type))
			else /* next */  -> onSelect(getAdjacent(type))
		}
	}
}
