package app.review.api

/** What ReviewLauncherImpl is bound to in app.di.ModuleLoader. */
interface ReviewLauncher
