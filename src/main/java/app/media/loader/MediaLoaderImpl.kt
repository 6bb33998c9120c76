package app.media.loader

import app.media.api.MediaLoader

/** The MediaLoader that app.di.ModuleLoader's ContentDefinitions(20) builds. */
class MediaLoaderImpl : MediaLoader
