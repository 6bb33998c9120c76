package app.dashboard

import analytics.events.UserProperty

/** One 4Q category's points as UserPropertyUpdater writes them: its possible points under [maxKey], its share's range under [rangeKey]. */
class ProgressPropertyEntry(val maxKey: UserProperty, val rangeKey: UserProperty, val points: Int, val maxPoints: Int)
