package statsrepo

import statsremote.StatsRemoteSource

/**
 * The stats' repository over their remote source, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class StatsRepositoryImpl(
    val remoteSource: StatsRemoteSource,
) : StatsRepository
