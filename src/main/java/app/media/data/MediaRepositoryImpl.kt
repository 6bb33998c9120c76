package app.media.data

import app.media.domain.MediaRepository

/** The MediaRepository that app.di.ModuleLoader's ContentDefinitions(18) builds. */
class MediaRepositoryImpl : MediaRepository
