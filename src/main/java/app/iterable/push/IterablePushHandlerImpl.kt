package app.iterable.push

import app.iterable.api.IterablePushHandler

/** The IterablePushHandler that app.di.ModuleLoader's MessagingDefinitions(3) builds. */
class IterablePushHandlerImpl : IterablePushHandler
