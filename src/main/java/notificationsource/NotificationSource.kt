package notificationsource

/**
 * The user property store notification.NotificationRepository reads (its userPropertyRepository);
 * members join as the callers that use them come into the build.
 */
interface NotificationSource
