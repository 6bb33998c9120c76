package app.quality

import repositories.QualityRepository

/**
 * Wraps a QualityRepository so it can be injected as its own distinct type.
 */
class QualityRepositoryHolder(

    val repository: QualityRepository
)
