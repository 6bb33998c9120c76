package qualitypoints

/** The plan data's remote source, as app.di.HomeViewModel names the workout plan syncer's second argument. */
typealias QualityPointsCache = plandata.RemoteDataSource
