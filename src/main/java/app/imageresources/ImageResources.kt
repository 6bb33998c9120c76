@file:OptIn(InternalResourceApi::class)

package app.imageresources

import org.jetbrains.compose.resources.DrawableResource as DrawableResourceItem
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Every image defaults to an item with an empty name and no files, so a preset that
 * skips a field gets that empty item rather than null.
 */
data class ImageResources(
    val backgroundImage: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val backgroundGradientImage: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val shortImage: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val checkbox: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val check: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val arrowRight: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val closeCross: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val closeArrow: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val trialInfoLock: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val trialInfoStar: DrawableResourceItem = DrawableResourceItem("", emptySet()),
    val trialInfoNotification: DrawableResourceItem = DrawableResourceItem("", emptySet()),
)
