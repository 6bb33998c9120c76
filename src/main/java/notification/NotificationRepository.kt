/*
 * Wraps a NotificationSource given at construction and declares no body.
 */
package notification

import notificationsource.NotificationSource

class NotificationRepository(private val userPropertyRepository: NotificationSource)
