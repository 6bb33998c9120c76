package qualitypoints

/**
 * Source of a cycle's quality points; callers reach its data source through the implementing repository.
 */
interface CycleHistoryRepository
