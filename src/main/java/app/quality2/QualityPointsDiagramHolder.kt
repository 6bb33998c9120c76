/*
 * Holds one DeviceInfoSource reference as a read-only constructor property.
 */
package app.quality2

import np.DeviceInfoSource

class QualityPointsDiagramHolder(
	val qualityPointsDiagramRepository: DeviceInfoSource
)
