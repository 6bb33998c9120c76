package norlafen

import ab0.a
import app.prefs.PreferenceStore
import config.StringKey
import g90.q_2
import java.util.Locale
import s3.f_2

class QuizIdResolver(private val userSettings: PreferenceStore) : QuizIdProvider {
    /**
     * Returns null when no QUIZ_ID is stored or the title found is empty, so callers never get an
     * empty title.
     */
    fun getQuizTitle(): String? {
        val quizId = userSettings.getString("QUIZ_ID")
        return quizId?.let {
            // Value is looked up under "<prefix>_<QUIZ ID in upper case>"
            val value = (f_2.E(a.a).b("${StringKey.TITLE}_${it.uppercase(Locale.ROOT)}").d as q_2).d()
            value.ifEmpty { null }
        }
    }
}
