package review

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.state3.StateMarker

/**
 * The review screen's view model as app.di's CompositionContext builds it (case 20), over the analytics and the
 * support ticket sender ([StateMarker], as OrderViewModel takes it); nothing in the tree shows it.
 */
class ReviewViewModel(
    val analytics: Analytics,
    val supportTicketSender: StateMarker,
) : ViewModel()
