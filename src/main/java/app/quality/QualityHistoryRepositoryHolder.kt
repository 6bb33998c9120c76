/*
 * Holds a QualityRepository and exposes it as a public property.
 */
package app.quality

import repositories.QualityRepository

class QualityHistoryRepositoryHolder(
    val repository: QualityRepository
)
