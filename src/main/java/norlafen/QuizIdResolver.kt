package norlafen

import app.prefs.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.StringKey
import java.util.Locale

class QuizIdResolver(private val userSettings: PreferenceStore) : QuizIdProvider {
    /**
     * Returns null when no QUIZ_ID is stored or the title found is empty, so callers never get an
     * empty title.
     */
    fun getQuizTitle(): String? {
        val quizId = userSettings.getStringOrNull("QUIZ_ID")
        return quizId?.let {
            // Value is looked up under "<prefix>_<QUIZ ID in upper case>"
            val value = FirebaseRemoteConfig.getInstance().getString("${StringKey.TITLE}_${it.uppercase(Locale.ROOT)}")
            value.ifEmpty { null }
        }
    }

    /** The stored quiz id (QUIZ_ID), null when none is stored. */
    fun quizId(): String? = userSettings.getStringOrNull("QUIZ_ID")

    /** Stores the quiz id (QUIZ_ID) that getQuizTitle reads. */
    fun putString(quizId: String) {
        userSettings.putString("QUIZ_ID", quizId)
    }
}
