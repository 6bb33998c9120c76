package statsdomain

import statsrepo.StatsRepository

/**
 * The stats' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class StatsUseCase(
    val repository: StatsRepository,
)
