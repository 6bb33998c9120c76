/*
 * Six enums that kotlinx.serialization maps to paywall config JSON by the string in each
 * @SerialName rather than by the entry name. Matching is exact and case-sensitive by default, so
 * "Center" would not decode to Center. Renaming an entry leaves the JSON unchanged; editing a
 * serial name changes what is read and written.
 */
package apps.amo.paywall.feature.serialization.impl.model.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** JSON names as app.paywall.timer.LazyModuleProvider's enum serializers give them, in their order. */
@Serializable
enum class HorizontalAlignmentJsonModel {
    @SerialName("start") Start,
    /**
     * Center is an entry in two enums here; each enum's serial names stand apart, so they do not
     * clash.
     */
    @SerialName("center") Center,
    @SerialName("end") End,
}

@Serializable
enum class OrientationJsonModel {
    @SerialName("vertical") Vertical,
    @SerialName("horizontal") Horizontal,
}

@Serializable
enum class PaywallButtonTypeJsonModel {
    @SerialName("primary") Primary,
    @SerialName("secondary") Secondary,
    @SerialName("animated") Animated,
}

@Serializable
enum class TextStyleJsonModel {
    /**
     * Serial names join size and weight with underscores, plus an optional compact suffix:
     * BodyMBoldCompact is body_m_bold_compact.
     */
    @SerialName("h3") H3,
    @SerialName("h3_compact") H3Compact,
    @SerialName("h4") H4,
    @SerialName("h4_bold") H4Bold,
    @SerialName("body_l_bold") BodyLBold,
    @SerialName("body_l_semi_bold") BodyLSemiBold,
    @SerialName("body_l_medium") BodyLMedium,
    @SerialName("body_l_regular") BodyLRegular,
    @SerialName("body_m_bold") BodyMBold,
    @SerialName("body_m_bold_compact") BodyMBoldCompact,
    @SerialName("body_m_medium") BodyMMedium,
    @SerialName("body_m_regular") BodyMRegular,
    @SerialName("body_s_bold") BodySBold,
    @SerialName("body_s_bold_compact") BodySBoldCompact,
    @SerialName("body_s_medium") BodySMedium,
    @SerialName("body_s_regular") BodySRegular,
    @SerialName("body_s_regular_compact") BodySRegularCompact,
    @SerialName("caption_bold") CaptionBold,
    @SerialName("caption_semi_bold") CaptionSemiBold,
    @SerialName("caption_medium") CaptionMedium,
    @SerialName("caption_medium_compact") CaptionMediumCompact,
    @SerialName("caption_regular") CaptionRegular,
    @SerialName("caption_xs_semi_bold") CaptionXsSemiBold,
    @SerialName("caption_xs_medium") CaptionXsMedium,
    @SerialName("caption_xs_regular") CaptionXsRegular,
    @SerialName("caption_xs_regular_spacing") CaptionXsRegularSpacing,
    /**
     * Numeric sizes keep their digits in both forms: Caption13SemiBold is caption_13_semi_bold.
     */
    @SerialName("caption_13_semi_bold") Caption13SemiBold,
    @SerialName("caption_13_medium") Caption13Medium,
}

@Serializable
enum class VerticalAlignmentJsonModel {
    @SerialName("top") Top,
    @SerialName("center") Center,
    @SerialName("bottom") Bottom,
}

@Serializable
enum class VisibilityJsonModel {
    /**
     * Default is a single lowercase word; the other three are camelCase, unlike the snake_case
     * text styles.
     */
    @SerialName("default") Default,
    @SerialName("trialVisible") TrialVisible,
    @SerialName("nonTrialVisible") NonTrialVisible,
    @SerialName("oneTimePurchaseVisible") OneTimePurchaseVisible,
}
