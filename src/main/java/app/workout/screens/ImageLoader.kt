package app.workout.screens

/** An image loader: what runs image requests (RequestContext is the app's). */
interface ImageLoader
