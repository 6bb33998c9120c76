package pushdata

import push.FcmTokenRegistry

/** The FcmTokenRegistry built for each lookup in app.di.ModuleBlock's module 1. */
class FcmTokenRegistryImpl : FcmTokenRegistry
