/*
 * A ViewModel whose only content is the Analytics instance passed in.
 */
package app.analytics4

import analytics.Analytics
import androidx.lifecycle.ViewModel

public class AnalyticsViewModel(
    public val analytics: Analytics,
) : ViewModel()
