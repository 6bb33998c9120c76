package quality.points

/** The quality points DAO, as app.di.HomeViewModel names the repository's second argument. */
typealias QualityPointsStore = QualityPointsDao
