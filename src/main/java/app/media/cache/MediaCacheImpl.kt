package app.media.cache

import app.media.cache.MediaCache

/** The MediaCache that app.di.ModuleLoader's ContentDefinitions(19) builds. */
class MediaCacheImpl : MediaCache
