package app.split

/**
 * The store of the A/B split experiments the user is in (app.media.SplitRepositoryHolder holds
 * one for the dashboard); members join as the callers that use them come into the build.
 */
interface NetworkMonitor
