package playermodel

/** No start countdown is running: a tap on the player toggles its controls (ControlsTapAction). */
object CountDownIdle
