package playerstate

/** The slider's rewind states under the names the player's segment lookup uses (playermodel's). */
typealias RewindState = playermodel.RewindState

typealias Rewinding = playermodel.RewindStarted

typealias RewindStopped = playermodel.RewindFinished
