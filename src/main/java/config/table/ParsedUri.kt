package config.table

class ParsedUri(val scheme: String, val host: String, val pathSegments: List<String>, val queryParameters: Map<String, String>) {
    /**
     * Returns null when queryParameters has no entry for name.
     */
    fun queryParameter(name: String): String? = queryParameters[name]
}
