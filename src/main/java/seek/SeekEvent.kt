package seek

/** The player's seek bar moved: [position] is the new position as the player's time label shows it. */
class SeekEvent(val position: String)
