package app.layout3

import kotlinx.serialization.Serializable

/** The paywall's text styles, one for each style name its JSON can give. */
@Serializable
enum class BillingTextStyle {
    H3, H3Compact, H4, H4Bold,
    BodyLBold, BodyLSemiBold, BodyLMedium, BodyLRegular,
    BodyMBold, BodyMBoldCompact, BodyMMedium, BodyMRegular,
    BodySBold, BodySBoldCompact, BodySMedium, BodySRegular, BodySRegularCompact,
    CaptionBold, CaptionSemiBold, CaptionMedium, CaptionMediumCompact, CaptionRegular,
    CaptionXSSemiBold, CaptionXSMedium, CaptionXSRegular, CaptionXSRegularSpacing,
    Caption13SemiBold, Caption13Medium
}
