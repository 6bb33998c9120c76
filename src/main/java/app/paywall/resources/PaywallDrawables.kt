package app.paywall.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * The paywall builder's drawables by the names its image presets use, in the form the resources
 * plugin generates: an object with one extension property per drawable. The items are those of
 * [DrawableKeys]. The compact set is the mm one (the only set with a gradient background and a
 * short image of its own); the trial and standard sets are the sylalio and sylalio-light ones, in
 * the order both are declared; the default short image is sylalio's.
 */
object PaywallDrawables

val PaywallDrawables.trialBackground: DrawableResource
    get() = DrawableKeys.imgSylalioBackground.value as DrawableResource

val PaywallDrawables.trialCheckbox: DrawableResource
    get() = DrawableKeys.sylalioCheckbox.value as DrawableResource

val PaywallDrawables.trialArrowRight: DrawableResource
    get() = DrawableKeys.sylalioArrowRight.value as DrawableResource

val PaywallDrawables.standardBackground: DrawableResource
    get() = DrawableKeys.imgSylalioLightBackgroundAndroid.value as DrawableResource

val PaywallDrawables.standardCheckbox: DrawableResource
    get() = DrawableKeys.sylalioLightCheckbox.value as DrawableResource

val PaywallDrawables.standardArrowRight: DrawableResource
    get() = DrawableKeys.sylalioLightArrowRight.value as DrawableResource

val PaywallDrawables.compactBackground: DrawableResource
    get() = DrawableKeys.imgMmBackground.value as DrawableResource

val PaywallDrawables.compactBackgroundGradient: DrawableResource
    get() = DrawableKeys.mmPaywallGradientBg.value as DrawableResource

val PaywallDrawables.compactShortImage: DrawableResource
    get() = DrawableKeys.mmShortImage.value as DrawableResource

val PaywallDrawables.compactCheckbox: DrawableResource
    get() = DrawableKeys.mmCheckbox.value as DrawableResource

val PaywallDrawables.compactArrowRight: DrawableResource
    get() = DrawableKeys.mmArrowRight.value as DrawableResource

val PaywallDrawables.defaultShortImage: DrawableResource
    get() = DrawableKeys.sylalioShortImage.value as DrawableResource
