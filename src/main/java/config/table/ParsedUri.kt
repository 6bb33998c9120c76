package config.table

class ParsedUri(val id: String, val label: String, val placeholders: List<String>, val values: Map<String, String>) {
    /**
     * Returns null when values has no entry for name.
     */
    fun lookup(name: String): String? = values[name]
}
