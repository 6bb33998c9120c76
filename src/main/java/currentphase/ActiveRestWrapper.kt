/*
 * Wraps an ActiveRest so it can sit among PhaseItem entries.
 */
package currentphase

import app.workout5.ActiveRest

data class ActiveRestWrapper(
    val rest: ActiveRest
) : PhaseItem()
