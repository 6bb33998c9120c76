package app.koin

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger as b_2

/**
 * Koin logger that writes to Logcat. Created without a level it drops every message.
 */
public class KoinAndroidLogger : b_2 {

    /** 0 writes to Logcat, 1 drops all messages. */
    public val mode: Int

    /**
     * Messages are written to Logcat; filtering by level is left to the base class.
     */
    public constructor(level: Level) : super(level) {
        mode = 0
    }

    public constructor() : super(Level.NONE) {
        mode = 1
    }

    override fun display(level: Level, msg: String) {
        when (mode) {
            // Ordinals 0 to 3 map to debug, info, warning and error; any higher ordinal is logged
            // as an error.
            0 -> when (level.ordinal) {
                0 -> Log.d("[Koin]", msg)
                1 -> Log.i("[Koin]", msg)
                2 -> Log.w("[Koin]", msg)
                3 -> Log.e("[Koin]", msg)
                else -> Log.e("[Koin]", msg)
            }
            else -> Unit
        }
    }
}
