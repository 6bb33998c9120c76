package qualitypoints

/** The plan data's local source, as app.di.HomeViewModel names the workout plan syncer's first argument. */
typealias QualityPointsFetcher = plandata.LocalDataSource
