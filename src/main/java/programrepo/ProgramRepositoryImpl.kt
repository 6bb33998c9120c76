package programrepo

import programremote.ProgramRemoteSource

/**
 * The workout program's repository over its remote source, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProgramRepositoryImpl(
    val remoteSource: ProgramRemoteSource,
) : ProgramRepository
