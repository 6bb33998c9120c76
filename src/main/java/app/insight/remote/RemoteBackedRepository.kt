/*
 * Wraps a SuspendMarker as a NotificationSource, adding no members of its own.
 */
package app.insight.remote

import app.flow.collect.SuspendMarker
import app.notification.NotificationSource

class RemoteBackedRepository(
    private val remote: SuspendMarker
) : NotificationSource
