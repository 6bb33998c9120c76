package app.notification

/**
 * Source of the user's notification data; RemoteBackedRepository is the remote one and
 * NotificationRepository holds one. Callers use no members of it yet.
 */
interface NotificationSource
