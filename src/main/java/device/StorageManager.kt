package device

import platform.AppContext

/** The storage manager as app.di's CompositionContext builds it (case 27), over the app's context; nothing reads it. */
class StorageManager(val appContext: AppContext)
