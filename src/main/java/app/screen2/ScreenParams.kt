package app.screen2

/**
 * Parameters of a server-configured quiz screen (HA and MM screens): each *ScreenParams class
 * of this package carries the texts and images one screen shows.
 */
interface ScreenParams
