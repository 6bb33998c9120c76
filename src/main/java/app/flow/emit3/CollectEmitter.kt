package app.flow.emit3

/** The local repository over its CollectMarker DAO, under the name app.di.HomeViewModel builds it by. */
typealias CollectEmitter = LocalRepository
