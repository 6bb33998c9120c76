package app.compose.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * The quiz's "selector on" picture (drawable um_selector_on, the body map's picture): the generated
 * resources' lazy key [ResourceKeys.keyC7], [ResourceSupplier2]'s case 7.
 */
@Suppress("UNCHECKED_CAST")
val umSelectorOnIcon: Lazy<DrawableResource>
    get() = ResourceKeys.keyC7 as Lazy<DrawableResource>
