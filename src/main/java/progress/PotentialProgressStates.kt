package progress

import dashboard.PotentialProgressAnimation
import dashboard.PotentialProgressState

/** The progress bar's state while it shows this animation step. */
fun PotentialProgressAnimation.toState(): PotentialProgressState = PotentialProgressState(animation = this)
