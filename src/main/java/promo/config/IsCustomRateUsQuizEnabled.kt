package promo.config

/**
 * An entry of a settings row's list as the row's trailing text joins it (calridex.ContentLambda):
 * cases 7, 8 and 11 a workout or focus type, 9 and 10 a weekday's name, each as it stands.
 */
class IsCustomRateUsQuizEnabled(val case: Int) : (Any?) -> CharSequence {
    override fun invoke(entry: Any?): CharSequence = entry.toString()
}
