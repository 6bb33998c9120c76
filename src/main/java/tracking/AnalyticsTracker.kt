package tracking

import analytics.Analytics

/** The analytics tracker over the analytics, as DefinitionBuilder builds it (case 4); nothing in the tree calls it. */
class AnalyticsTracker(val analytics: Analytics)
