package ki

/**
 * The store of the user's menstrual cycle data. The use cases in app.flow.emit2
 * (CurrentCycleStartDateUseCase, ReviewRepository, CycleUseCase, ...) each hold one; members join
 * as the callers that use them come into the build.
 */
interface CycleRepository
