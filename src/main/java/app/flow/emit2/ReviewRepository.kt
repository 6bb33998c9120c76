/*
 * Holds a CycleRepository as its only dependency and declares no methods.
 */
package app.flow.emit2

import ki.CycleRepository

class ReviewRepository constructor(
    val cycleRepository: CycleRepository,
)
