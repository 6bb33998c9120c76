/*
 * Holds a ReviewRepository in the property subscribeCurrentCycleInfoUseCase and has no methods.
 */
package app.flow.emit2

class EventTracker constructor(
    val subscribeCurrentCycleInfoUseCase: ReviewRepository,
)
