package app.dynamiclink

/**
 * Answers a dynamic link lookup with its result (null when there is none); CountryCodeCallback
 * implements it beside the billing config answer.
 */
interface DynamicLinkListener {
    fun onResult(result: DynamicLinkResult?)
}
