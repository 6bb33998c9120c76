package app.feed

/** The workouts' repository (app.workouts.FeedApi), as the compiled Koin definitions of app.di name it. */
typealias FeedApi = app.workouts.FeedApi
