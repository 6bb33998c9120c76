package app.onboarding.ui

import app.model.element.Slider

/** The slider element's range and corner texts under the value picker's names. */
internal val Slider.min get() = startValue
internal val Slider.max get() = endValue
internal val Slider.minLabel get() = topLeftText
internal val Slider.maxLabel get() = topRightText
internal val Slider.minCaption get() = bottomLeftText
internal val Slider.maxCaption get() = bottomRightText
