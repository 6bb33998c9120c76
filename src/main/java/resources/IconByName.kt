@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The paywall's icon of that name (ic_check, ic_close_cross, ...): an XML drawable of its resources. */
fun iconByName(name: String): DrawableResource = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(setOf(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/$name.xml", -1, -1)),
)
