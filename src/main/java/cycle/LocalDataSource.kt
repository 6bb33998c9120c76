package cycle

/**
 * Local store of cycle info.
 */
interface LocalDataSource
