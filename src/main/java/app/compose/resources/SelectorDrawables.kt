package app.compose.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The quiz's "selector on" picture (drawable um_selector_on, the body map's picture), built once on
 * first use as the generated resources' lazy keys are.
 */
@OptIn(InternalResourceApi::class)
val umSelectorOnIcon: Lazy<DrawableResource> = lazy {
    DrawableResource(
        "drawable:um_selector_on",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_selector_on.xml",
                -1L,
                -1L
            )
        )
    )
}
