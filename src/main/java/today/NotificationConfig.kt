package today

/**
 * Source of the day's info (today screen).
 */
interface NotificationConfig
