package feed

/** The workout repository (app.workouts.FeedApi), as app.di's FactoryDefinition looks it up. */
typealias FeedApi = app.workouts.FeedApi
