package resources

/** A drawable of the compose resources, as the icon rows name it. */
typealias DrawableResourceItem = org.jetbrains.compose.resources.DrawableResource
