/*
 * Holds a mutable ArrayList of Phase entries as one value.
 */
package currentphase

data class CurrentPhase(
    val phases: ArrayList<Phase>
)
