package featureflags

import config.RemoteConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Feature flags: the remote config parameters whose values are booleans ("true"/"false" strings
 * included), re-emitted whenever the remote config changes.
 */
class FeatureFlags(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    val flags: Flow<Map<String, Boolean>> = remoteConfigProvider.values
        .map { values -> values.mapNotNull { (key, value) -> toFlag(value)?.let { key to it } }.toMap() }
        .distinctUntilChanged()

    fun isEnabled(name: String): Boolean = toFlag(remoteConfigProvider.values.value[name]) ?: false

    private fun toFlag(value: Any?): Boolean? = when (value) {
        is Boolean -> value
        "true" -> true
        "false" -> false
        else -> null
    }
}
