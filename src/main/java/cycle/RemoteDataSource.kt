package cycle

import app.network3.TimeframeSource

/**
 * Remote source of cycle info.
 */
interface RemoteDataSource {
    val cycleInfo: TimeframeSource
}
