package cycle

import cycledb.CycleInfoSource

/**
 * Holds the cycle info source for the local data source role.
 */
class LocalDatabase constructor(
    val cycleInfoDao: CycleInfoSource,
) : LocalDataSource
