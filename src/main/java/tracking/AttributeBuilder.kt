package tracking

/**
 * Fills a tracked event's parameters (the map first, the event second, as shared.trackEvent hands
 * them): kind 12 puts the pressed consultations banner's type under "bannerType".
 */
class AttributeBuilder(private val kind: Int, private val value: Any?) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(params: MutableMap<String, Any?>, event: Any?) {
        when (kind) {
            12 -> params["bannerType"] = (value as Enum<*>).name
            else -> throw IllegalArgumentException("no attributes of kind $kind")
        }
    }
}
