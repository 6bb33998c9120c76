package plandata

/** The 4Q diagram sync's local source (plandataimpl.LocalDataSourceImpl). */
interface LocalDataSource

/** The 4Q diagram sync's remote source (plandataimpl.RemoteDataSourceImpl). */
interface RemoteDataSource
