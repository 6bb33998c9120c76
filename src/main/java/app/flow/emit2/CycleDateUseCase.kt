/*
 * Holds a CurrentCycleStartDateUseCase as its only dependency and declares no methods.
 */
package app.flow.emit2

class CycleDateUseCase constructor(
    val subscribeCurrentCycleStartDateUseCase: CurrentCycleStartDateUseCase,
)
