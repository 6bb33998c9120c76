package app.flow.emit3

/** The remote repository over its MergeMarker API, under the name app.di.HomeViewModel builds it by. */
typealias MergeEmitter = RemoteRepository
