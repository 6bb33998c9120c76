package app.cycle.local

import app.cycle.source.CycleInfoSource

/**
 * Cycle info source that reads and writes through the Room DAO.
 */
class CycleInfoLocalSource(
    private val roomCycleInfoDao: CycleInfoDao
) : CycleInfoSource
