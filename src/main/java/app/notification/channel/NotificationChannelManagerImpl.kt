package app.notification.channel

import app.notification.api.NotificationChannelManager

/** The NotificationChannelManager that app.di.ModuleLoader's ContentDefinitions(12) builds. */
class NotificationChannelManagerImpl : NotificationChannelManager
