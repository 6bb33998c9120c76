/*
 * Implements RemoteDataSource by exposing the injected TimeframeSource as cycleInfo.
 */
package cycle

import app.network3.TimeframeSource

class RemoteApi constructor(
        val timeframeApi: TimeframeSource
) : RemoteDataSource {
    override val cycleInfo: TimeframeSource get() = timeframeApi
}
