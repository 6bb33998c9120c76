package n20

import android.os.Build

/** The running Android release's checks. */
object SdkChecks {

    /** Whether the device runs API [level] or later. */
    fun isAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level
}
