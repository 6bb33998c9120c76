package screenparams

/** Fills an info screen's event with which of the four it is (kind 8 the first to 11 the fourth). */
class InfoScreenParams(
    private val kind: Int,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["screen"] = kind - 7
    }
}
