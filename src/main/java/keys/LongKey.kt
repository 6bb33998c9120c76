package keys

/** A key made of one long ([value]), under which app.support2.SuspendedSave persists. */
data class LongKey(val value: Long)
