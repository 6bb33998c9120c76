/*
 * Holds an API key and app id, given at construction, as read-only string properties.
 */
package config.keys

class Credentials(apiKey: String, appId: String) {
    val apiKey = apiKey

    val appId = appId
}
