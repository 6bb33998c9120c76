package app.layout3

import kotlinx.serialization.Serializable

/** Vertical placement of a paywall element in its row. */
@Serializable
enum class VerticalAlignment { Top, Center, Bottom }
