package workoutdetails

import analytics.Analytics
import androidx.lifecycle.ViewModel
import navigation.NavigationRouter

/**
 * The workout description screen's state: its start opens the player through [navigator] (the
 * player's arguments in the bundle), and its contact link press is tracked with its extras.
 */
class WorkoutDescriptionViewModel(
    val analytics: Analytics,
    val navigator: NavigationRouter,
) : ViewModel()
