package app.review.launcher

import app.review.api.ReviewLauncher

/** The ReviewLauncher that app.di.ModuleLoader's ContentDefinitions(27) builds. */
class ReviewLauncherImpl : ReviewLauncher
