/*
 * Implements LocalDataSource by exposing the injected CycleInfoSource as cycleInfo.
 */
package cycle

import app.cycle.source.CycleInfoSource

class LocalDatabase constructor(
    val cycleInfoDao: CycleInfoSource,
) : LocalDataSource {
    override val cycleInfo: CycleInfoSource get() = cycleInfoDao
}
