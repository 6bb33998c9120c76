package app.layout3

import kotlinx.serialization.Serializable

/** Horizontal placement of a paywall element in its container. */
@Serializable
enum class HorizontalAlignment { Start, Center, End }
