package repositories

/**
 * Repository of quality points; callers cast to the implementation they need.
 */
interface QualityRepository
