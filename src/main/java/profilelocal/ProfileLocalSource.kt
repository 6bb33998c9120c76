package profilelocal

import storage.KeyValueStore

/**
 * The profile's local source over the settings on the device and the profile's cache, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProfileLocalSource(
    val keyValueStore: KeyValueStore,
    val profileCache: ProfileCache,
)
