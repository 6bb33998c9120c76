package split

/** The splits' repository (splits.SplitRepositoryImpl's type), as app.di's ModuleFactory looks it up (cases 0 and 1). */
typealias SplitRepository = app.split.NetworkMonitor
