package app.network3

/**
 * Source of the user's plan timeframe (CycleApiClient loads it from /api/v1/user/plan-timeframe);
 * RemoteApi holds one. Its callers use no members of it yet.
 */
interface TimeframeSource
