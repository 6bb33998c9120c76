package app.feed.api

/** The workout plan repository (app.workouts.FeedApi), as DefinitionFactory2 looks it up (cases 8 and 12). */
typealias FeedApi = app.workouts.FeedApi
