package app.paywall.common

import app.paywall.resources.DrawableKeys
import org.jetbrains.compose.resources.DrawableResource

/**
 * The drawables that every image preset shares: the check mark, the two close icons and the trial
 * info icons, the ic_* items of [DrawableKeys].
 */
object CommonDrawables {
    fun check(): DrawableResource = DrawableKeys.icCheck.value as DrawableResource

    fun closeCross(): DrawableResource = DrawableKeys.icCloseCross.value as DrawableResource

    fun closeArrow(): DrawableResource = DrawableKeys.icCloseArrow.value as DrawableResource

    fun trialInfoLock(): DrawableResource = DrawableKeys.icTrialInfoLock.value as DrawableResource

    fun trialInfoStar(): DrawableResource = DrawableKeys.icTrialInfoStar.value as DrawableResource

    fun trialInfoNotification(): DrawableResource = DrawableKeys.icTrialInfoNotification.value as DrawableResource
}
