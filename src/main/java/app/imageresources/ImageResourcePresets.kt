/*
 * Defines four fixed ImageResources sets that pick drawables for paywall screens. They differ only
 * in background, short image, checkbox and right arrow. The check, close cross, close arrow and
 * the three trial-info icons come from CommonDrawables in all four. Only the compact set gives
 * backgroundGradientImage; the other three keep the empty default item for it.
 */
package app.imageresources

import app.paywall.common.CommonDrawables
import app.paywall.resources.PaywallDrawables as DrawableKeys
import app.paywall.resources.compactArrowRight
import app.paywall.resources.compactBackground
import app.paywall.resources.compactBackgroundGradient
import app.paywall.resources.compactCheckbox
import app.paywall.resources.compactShortImage
import app.paywall.resources.defaultShortImage
import app.paywall.resources.standardArrowRight
import app.paywall.resources.standardBackground
import app.paywall.resources.standardCheckbox
import app.paywall.resources.trialArrowRight
import app.paywall.resources.trialBackground
import app.paywall.resources.trialCheckbox

/**
 * Predefined [ImageResources] sets.
 */
object ImageResourcePresets {

    /**
     * Trial background, checkbox and arrow, paired with the default short image, which the
     * standard set also uses.
     */
    val trialResources: ImageResources =
        ImageResources(
            backgroundImage = DrawableKeys.trialBackground,
            shortImage = DrawableKeys.defaultShortImage,
            checkbox = DrawableKeys.trialCheckbox,
            check = CommonDrawables.check(),
            arrowRight = DrawableKeys.trialArrowRight,
            closeCross = CommonDrawables.closeCross(),
            closeArrow = CommonDrawables.closeArrow(),
            trialInfoLock = CommonDrawables.trialInfoLock(),
            trialInfoStar = CommonDrawables.trialInfoStar(),
            trialInfoNotification = CommonDrawables.trialInfoNotification(),
        )

    /**
     * Same layout as the trial set, but with standard background, checkbox and arrow.
     */
    val standardResources: ImageResources =
        ImageResources(
            backgroundImage = DrawableKeys.standardBackground,
            shortImage = DrawableKeys.defaultShortImage,
            checkbox = DrawableKeys.standardCheckbox,
            check = CommonDrawables.check(),
            arrowRight = DrawableKeys.standardArrowRight,
            closeCross = CommonDrawables.closeCross(),
            closeArrow = CommonDrawables.closeArrow(),
            trialInfoLock = CommonDrawables.trialInfoLock(),
            trialInfoStar = CommonDrawables.trialInfoStar(),
            trialInfoNotification = CommonDrawables.trialInfoNotification(),
        )

    /**
     * Uses the compact drawables, and it is the only preset that also supplies a background
     * gradient image.
     */
    val compactResources: ImageResources =
        ImageResources(
            backgroundImage = DrawableKeys.compactBackground,
            backgroundGradientImage = DrawableKeys.compactBackgroundGradient,
            shortImage = DrawableKeys.compactShortImage,
            checkbox = DrawableKeys.compactCheckbox,
            check = CommonDrawables.check(),
            arrowRight = DrawableKeys.compactArrowRight,
            closeCross = CommonDrawables.closeCross(),
            closeArrow = CommonDrawables.closeArrow(),
            trialInfoLock = CommonDrawables.trialInfoLock(),
            trialInfoStar = CommonDrawables.trialInfoStar(),
            trialInfoNotification = CommonDrawables.trialInfoNotification(),
        )

    /**
     * Matches the compact set drawable for drawable except that it leaves backgroundGradientImage
     * at the empty default item.
     */
    val largeResources: ImageResources =
        ImageResources(
            backgroundImage = DrawableKeys.compactBackground,
            shortImage = DrawableKeys.compactShortImage,
            checkbox = DrawableKeys.compactCheckbox,
            check = CommonDrawables.check(),
            arrowRight = DrawableKeys.compactArrowRight,
            closeCross = CommonDrawables.closeCross(),
            closeArrow = CommonDrawables.closeArrow(),
            trialInfoLock = CommonDrawables.trialInfoLock(),
            trialInfoStar = CommonDrawables.trialInfoStar(),
            trialInfoNotification = CommonDrawables.trialInfoNotification(),
        )
}
