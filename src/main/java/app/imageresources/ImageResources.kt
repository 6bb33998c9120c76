package app.imageresources

import app.resources.DrawableResourceItem
import app.resources.ResourceDirectory

/**
 * Every image defaults to an item with an empty name in ResourceDirectory.EMPTY, so a preset that
 * skips a field gets that empty item rather than null.
 */
data class ImageResources(
    val backgroundImage: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val backgroundGradientImage: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val shortImage: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val checkbox: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val check: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val arrowRight: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val closeCross: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val closeArrow: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val trialInfoLock: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val trialInfoStar: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
    val trialInfoNotification: DrawableResourceItem = DrawableResourceItem("", ResourceDirectory.EMPTY),
)
