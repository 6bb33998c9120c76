package c4

import android.os.Bundle
import app.cycle.CyclePhase

/** The typed (API 33) Bundle reads of the main graph's destinations. */
object BundleReader {

    /** The phase legend's "cyclePhase" argument, read with its class (Bundle.getSerializable's typed form). */
    fun readSerializable(args: Bundle): CyclePhase? = args.getSerializable("cyclePhase", CyclePhase::class.java)
}
