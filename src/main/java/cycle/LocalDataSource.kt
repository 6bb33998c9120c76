package cycle

import app.cycle.source.CycleInfoSource

/**
 * Local store of cycle info.
 */
interface LocalDataSource {
    val cycleInfo: CycleInfoSource
}
