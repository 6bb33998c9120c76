package config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's remote config values, keyed by parameter name. It starts from [defaults]; each fetched
 * set of values is merged over the current one and emitted to every collector.
 */
class RemoteConfigProvider(
    defaults: Map<String, Any?> = emptyMap(),
) {
    private val _values = MutableStateFlow(defaults)
    val values: StateFlow<Map<String, Any?>> = _values.asStateFlow()

    fun update(fetched: Map<String, Any?>) {
        _values.value = _values.value + fetched
    }

    fun getString(key: String): String? = _values.value[key]?.toString()

    fun getBoolean(key: String): Boolean = when (val value = _values.value[key]) {
        is Boolean -> value
        is String -> value.equals("true", ignoreCase = true)
        else -> false
    }
}
