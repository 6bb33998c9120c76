package ef0

/** compose-resources' StringResource under the short name the paywall's string lookups give it. */
typealias h0_2 = org.jetbrains.compose.resources.StringResource
