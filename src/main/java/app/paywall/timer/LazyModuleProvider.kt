/*
 * Builds an object chosen by an integer index, returning default theme, action and environment
 * values or kotlinx.serialization serializers for the paywall JSON models. The file-level Suppress
 * and OptIn let it call InternalSerializationApi functions such as SealedClassSerializer and
 * createAnnotatedEnumSerializer directly. Callers get the result typed as Any and must cast it to
 * the type their index produces, so a mismatched index fails at that cast. Branches that call a
 * constructor or factory build a fresh instance on every invoke, and nothing is cached between
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.timer

import actiondefaults.DefaultAction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import app.theme.AppColors
import typography.AppTypography
import apps.amo.paywall.feature.serialization.impl.model.elements.AnimationElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.BillingFieldItemJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.BillingFieldsElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.ButtonElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.ColumnElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.DiscountBillingFieldJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.DividerElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.ImageElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.PeriodBillingFieldJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.PriceBillingFieldJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.RowElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.ScreenElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.SpacerElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.TextElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.TimerElementJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.TrialBillingFieldJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.HorizontalAlignmentJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.OrientationJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.PaywallButtonTypeJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.TextStyleJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.VerticalAlignmentJsonModel
import apps.amo.paywall.feature.serialization.impl.model.properties.VisibilityJsonModel
import environment.PaywallEnvironment
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import org.koin.core.context.GlobalContext
import paywallactions.ActionMode
import paywallactions.PaywallActions
import paywall2.PaywallColors
import paywalldimensions.PaywallDimensions
import paywallshapes.PaywallShapes
import app.ui.fonts.PaywallTypography
import serializers.LayoutSerializer
import serializers.SectionSerializer

/**
 * index is fixed at construction, so one instance yields the same kind of object on every call;
 * indexes 0 to 28 have their own branches.
 */
internal class LazyModuleProvider(val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            // Indexes 0 to 7, 13, 14 and 25 do no work and return Unit.
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                return AppColors()
            }
            9 -> {
                // The same TextStyle.Default fills all eighteen typography slots.
                val style = TextStyle.Default
                return AppTypography(
                    style, style, style, style, style, style, style, style, style,
                    style, style, style, style, style, style, style, style, style
                )
            }
            10 -> {
                // Reads PaywallEnvironment from Koin's global container at call time, so Koin must
                // already be started with that type defined; otherwise the lookup throws instead
                // of returning.
                return GlobalContext.get().get<PaywallEnvironment>()
            }
            11 -> {
                // The first two slots are null, five slots get DefaultAction values built from
                // fixed numbers, and the seventh slot is another LazyModuleProvider with index 25,
                // whose invoke returns Unit.
                return PaywallActions(
                    null,
                    null,
                    DefaultAction(23),
                    DefaultAction(24),
                    DefaultAction(25),
                    DefaultAction(26),
                    LazyModuleProvider(25),
                    DefaultAction(27)
                )
            }
            12 -> {
                // Returns the existing ActionMode.None value rather than constructing one.
                return ActionMode.None
            }
            13 -> {
                return Unit
            }
            14 -> {
                return Unit
            }
            15 -> {
                // Four subclasses are listed, and the class array is matched with the serializer
                // array by position. A new billing field type therefore has to be added to both
                // arrays at the same index, or a class gets paired with the wrong serializer.
                return SealedClassSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.elements.BillingFieldItemJsonModel",
                    BillingFieldItemJsonModel::class,
                    arrayOf(
                        PriceBillingFieldJsonModel::class,
                        PeriodBillingFieldJsonModel::class,
                        TrialBillingFieldJsonModel::class,
                        DiscountBillingFieldJsonModel::class
                    ),
                    arrayOf(
                        PriceBillingFieldJsonModel.serializer(),
                        PeriodBillingFieldJsonModel.serializer(),
                        TrialBillingFieldJsonModel.serializer(),
                        DiscountBillingFieldJsonModel.serializer()
                    )
                )
            }
            16 -> {
                // Returns the existing SectionSerializer value without constructing anything.
                return SectionSerializer
            }
            17 -> {
                // The same positional pairing covers the ten screen element types, from
                // TextElementJsonModel with its serializer at position 0 to
                // DividerElementJsonModel at position 9.
                return SealedClassSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.elements.ScreenElementJsonModel",
                    ScreenElementJsonModel::class,
                    arrayOf(
                        TextElementJsonModel::class,
                        ImageElementJsonModel::class,
                        ButtonElementJsonModel::class,
                        SpacerElementJsonModel::class,
                        ColumnElementJsonModel::class,
                        RowElementJsonModel::class,
                        BillingFieldsElementJsonModel::class,
                        TimerElementJsonModel::class,
                        AnimationElementJsonModel::class,
                        DividerElementJsonModel::class
                    ),
                    arrayOf(
                        TextElementJsonModel.serializer(),
                        ImageElementJsonModel.serializer(),
                        ButtonElementJsonModel.serializer(),
                        SpacerElementJsonModel.serializer(),
                        ColumnElementJsonModel.serializer(),
                        RowElementJsonModel.serializer(),
                        BillingFieldsElementJsonModel.serializer(),
                        TimerElementJsonModel.serializer(),
                        AnimationElementJsonModel.serializer(),
                        DividerElementJsonModel.serializer()
                    )
                )
            }
            18 -> {
                // Returns the existing LayoutSerializer value, as index 16 does for sections.
                return LayoutSerializer
            }
            19 -> {
                // Each string is the serial name of the constant at the same position in values(),
                // so HorizontalAlignmentJsonModel.values()[1] is written as "center" and "center"
                // decodes back to it. The null arrays add no annotations to the constants or to
                // the enum.
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.HorizontalAlignmentJsonModel",
                    HorizontalAlignmentJsonModel.values(),
                    arrayOf("start", "center", "end"),
                    arrayOf(null, null, null), null
                )
            }
            20 -> {
                // Orientation follows the same positional rule with two names, "vertical" then
                // "horizontal".
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.OrientationJsonModel",
                    OrientationJsonModel.values(),
                    arrayOf("vertical", "horizontal"),
                    arrayOf(null, null), null
                )
            }
            21 -> {
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.PaywallButtonTypeJsonModel",
                    PaywallButtonTypeJsonModel.values(),
                    arrayOf("primary", "secondary", "animated"),
                    arrayOf(null, null, null), null
                )
            }
            22 -> {
                // Twenty-eight serial names are matched by position to
                // TextStyleJsonModel.values(), so reordering either the enum constants or this
                // list changes which style a JSON string selects. arrayOfNulls(28) leaves every
                // constant without annotations.
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.TextStyleJsonModel",
                    TextStyleJsonModel.values(),
                    arrayOf(
                        "h3",
                        "h3_compact",
                        "h4",
                        "h4_bold",
                        "body_l_bold",
                        "body_l_semi_bold",
                        "body_l_medium",
                        "body_l_regular",
                        "body_m_bold",
                        "body_m_bold_compact",
                        "body_m_medium",
                        "body_m_regular",
                        "body_s_bold",
                        "body_s_bold_compact",
                        "body_s_medium",
                        "body_s_regular",
                        "body_s_regular_compact",
                        "caption_bold",
                        "caption_semi_bold",
                        "caption_medium",
                        "caption_medium_compact",
                        "caption_regular",
                        "caption_xs_semi_bold",
                        "caption_xs_medium",
                        "caption_xs_regular",
                        "caption_xs_regular_spacing",
                        "caption_13_semi_bold",
                        "caption_13_medium"
                    ),
                    arrayOfNulls<Array<Annotation>>(28), null
                )
            }
            23 -> {
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.VerticalAlignmentJsonModel",
                    VerticalAlignmentJsonModel.values(),
                    arrayOf("top", "center", "bottom"),
                    arrayOf(null, null, null), null
                )
            }
            24 -> {
                return createAnnotatedEnumSerializer(
                    "apps.amo.paywall.feature.serialization.impl.model.properties.VisibilityJsonModel",
                    VisibilityJsonModel.values(),
                    arrayOf("default", "trialVisible", "nonTrialVisible", "oneTimePurchaseVisible"),
                    arrayOf(null, null, null, null), null
                )
            }
            25 -> {
                return Unit
            }
            26 -> {
                // The same TextStyle.Default fills all twenty-eight typography slots.
                val style = TextStyle.Default
                return PaywallTypography(
                    style, style, style, style, style, style, style,
                    style, style, style, style, style, style, style,
                    style, style, style, style, style, style, style,
                    style, style, style, style, style, style, style
                )
            }
            27 -> {
                // Color.value is a ULong, and toLong keeps the same 64 bits as a signed Long; that
                // single value fills all twenty-eight color slots.
                val color = Color.Unspecified.value.toLong()
                return PaywallColors(
                    color, color, color, color, color, color, color,
                    color, color, color, color, color, color, color,
                    color, color, color, color, color, color, color,
                    color, color, color, color, color, color, color
                )
            }
            28 -> {
                val shape = RectangleShape
                // All four shape slots get RectangleShape.
                return PaywallShapes(shape, shape, shape, shape)
            }
            else -> {
                // Reached for 29 and above and for any negative index.
                return PaywallDimensions()
            }
        }
    }
}
