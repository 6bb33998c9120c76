package review

/**
 * Launches the store's in-app review (the dashboard's reviewLauncher); members join as the
 * callers that use them come into the build.
 */
class Preferences
