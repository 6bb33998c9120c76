package app.workout.screens

import x0.o3_2
import x0.u1_2

/**
 * Holds the given o3_2 and exposes it typed as u1_2.
 */
class DelegateHolder(
    delegate: o3_2,
) {
    val delegate: u1_2 = delegate
}
