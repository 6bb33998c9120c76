/*
 * Gathers paywall and billing helpers in one object, plus a few top-level functions. JSON screen
 * models flow through mappers such as convertElement, convertNode and toDisplayItem into element
 * models, which composables then draw. BillingItemText resolves each text from a map of purchase
 * products keyed by billing item id. Price texts go through toDaysFraction and
 * formatDurationLabel, which spread a price over a duration counted in days (7, 28 and 365 days
 * per larger unit) and scale it back to a display unit. Beside the UI sit standalone utilities:
 * column-major 3x3 float matrix math in 9-element arrays, a chained hash table whose buckets live
 * in byte, short or int arrays chosen by size, UTF-8 multi-byte decoding into UTF-16 chars, index
 * and range checks with formatted messages, and XML font-family parsing.
 */
package app.billing.ui3

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import app.paywall.PaywallComposables
import app.paywall.resources.ResourceRegistry
import app.purchase.product.CalendarUnit
import app.purchase.product.PurchaseProductDuration
import app.shadow.ShadowModifier
import app.shadow.ShadowSide
import app.paywall.ui2.ActionBar
import billing3.ProductPriceDetails
import chains.InterceptorChain
import app.util5.Clock
import compat.TypedArrayCompat
import compose.ComposeHelpers
import qg.ConfigFileReader
import content.ContentModel
import app.util3.InboxEvent
import app.ui8.FileUtils
import filters.FocusParser
import fonts.CycleDetails
import fonts.FontVariationSpec
import fonts.FontWeightSetting
import fonts.NumberAnswerType
import geometry.DurationPacked
import gestures.DismissAction
import androidx.compose.ui.graphics.Color
import holders.NavigationHolder
import interceptors.Interceptor
import java.io.IOException
import java.util.SortedSet
import java.util.concurrent.Future
import kotlin.concurrent.getOrSet
import kotlin.math.abs
import loading.ResourceLoader
import modifier.Modifier2
import navhost.NavHostController
import navhost.TextAnswerType
import navigation.ListFormatter
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import serial.format.OverlayNavigator
import platform.DensityLocals
import sets.InterceptedSet
import sets.InterceptedSortedSet
import billing.ui.TextFieldData
import vector.ImageVector
import vector.VectorBuilder
import vector.VectorGroup
import vector.VectorPainter
import vector.VectorPath
import vector.VectorPathBuilder
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.motion.widget.MotionLayout
import animation.AnimationSpecs
import animation.FloatAnimations
import animation.LazyListState
import app.content.serializable.ColorSerializableModel
import app.content.serializable.CustomColorSerializableModel
import app.content.serializable.PaletteColorSerializableModel
import app.model.element.Color as ElementColor
import app.model.element.CustomColor
import app.model.element.PaletteColor
import app.model.element.PaletteColorHolder
import app.paywall3.BundleCompat
import app.player.ui.TimeTextHolder
import app.player.ui.VideoCaptionContent
import app.purchase.product.PurchaseProductInfo
import app.quiz.condition.ConditionValue
import app.quiz.condition.DateConditionValue
import app.quiz.condition.HeightConditionValue
import app.quiz.condition.IntegerConditionValue
import app.quiz.condition.StringConditionValue
import app.quiz.condition.WeightConditionValue
import app.quiz.conditions.DateConditionValueSerializable
import app.quiz.conditions.HeightConditionValueSerializable
import app.quiz.conditions.IntegerConditionValueSerializable
import app.quiz.conditions.SerializableBase
import app.quiz.conditions.StringConditionValueSerializable
import app.quiz.conditions.WeightConditionValueSerializable
import base.MessageFormatter
import billing.ui.BillingContainer
import collect.ListWrapper
import collect.RandomAccessWrapper
import collect.SourceSet
import collect.UnionSet
import com.google.android.gms.internal.play_billing.m0_2
import constraints.Anchor
import constraints.AnchorConstraint
import constraints.ConstraintAction
import constraints.ConstraintTarget
import constraints.Widget
import errors.ExceptionStub
import functions.Transformer
import graphics.ColorStop
import java.util.AbstractList
import java.util.RandomAccess
import androidx.compose.foundation.layout.PaddingValues
import modifier.ModifierCompanion
import saveable.ListSaver
import saveable.SaverLambda
import serialization.PaywallStyle
import strings.StringConcat
import styling.Alignment as StylingAlignment
import unit.FloatKt
import unnamed.StaticHelpers
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.billing.ui.AlignedTextElement
import billing.ui.BadgeElement
import billing.ui.BillingElement
import billing.ui.BillingPartElement
import app.billing.ui.BillingProductElement
import billing.ui.FixedSpacer
import billing.ui.FixedSpacerNode
import billing.ui.ImageElement
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.RowElement
import billing.ui.ShowAllPlans
import billing.ui.TextColumn
import billing.ui.TextElement
import billing.ui.TextFieldElement
import billing.ui.TextRowElement
import billing.ui.TrialInfo
import billing.ui.TrialInfoElement
import app.common.SharedValue
import app.layout3.CornerRadii
import app.layout3.Orientation
import app.paywall.json.AlignedTextJsonModel
import app.paywall.json.BadgeJsonModel
import app.paywall.json.BillingContainerJsonModel
import app.paywall.json.BillingElementJsonModel
import app.paywall.json.BillingPartJsonModel
import app.paywall.json.FixedSpacerJsonModel
import app.paywall.json.ImageJsonModel
import app.paywall.json.ListContainerJsonModel
import app.paywall.json.OrientationJsonModel
import app.paywall.json.PaywallElementJsonModel
import app.paywall.json.RowJsonModel
import app.paywall.json.ShowAllPlansJsonModel
import app.paywall.json.SpacerJsonModel
import app.paywall.json.TextColumnJsonModel
import app.paywall.json.TextFieldElementJsonModel
import app.paywall.json.TextJsonModel
import app.paywall.json.TextRowElementJsonModel
import app.paywall.json.TrialInfoJsonModel
import app.support.MessageFormatting
import app.theme.LocalAppTheme
import app.ui.background.OverlayBackground
import app.ui.overlay.Onboarding2Root
import app.ui.sheet.ColorOverlayBackground
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.layout.GradientJ
import app.layout.GradientOrientationJ
import app.layout.HorizontalAlignmentJ
import app.layout3.BackgroundGradient
import app.layout3.ColorOverlay
import app.layout3.HorizontalAlignment
import app.layout3.ScreenProperties
import app.paywall.json.TextFieldTypeJ
import app.billing.ui.ScreenComposables
import app.text.TextFormat
import app.ui.assets.AssetPainters
import app.ui.media.GradientBrushes
import app.ui.media.RemoteImages
import billing.ui.DurationUnit
import kotlinx.coroutines.delay
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.billing.components.AnimatedToggleBox
import app.billing.components.applyStyleModifier
import app.billing.components.clickableNoIndication
import app.billing.components.toLayoutModifier
import app.billing.image.IconButtonWithBadge
import app.billing.text.QuizText
import app.cache.CachedValue
import app.elements.BoxElement
import app.layout.PaddingsJsonModel
import app.layout.PropertiesJsonModel
import app.layout3.BillingTextStyle
import app.layout3.ElementProperties
import app.layout3.OfferType
import app.layout3.Paddings
import app.util.toPaddingValues
import theme.ThemeProvider
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import billing.PeriodUnit
import billing3.SubscriptionProductDetails
import elements.BillingFieldType
import formats.countWithUnitFormat
import localization.localizeKey
import localization.localizedPlural
import localization.localizedString
import resources.Res.string as Strings
import resources.day
import resources.days
import resources.lifetimeDuration
import resources.lifetimePeriod
import resources.month
import resources.months
import resources.percentOff
import resources.week
import resources.weeks
import resources.year
import resources.years
import styling.ElementDecoration
import styling.TextAlignment
import styling.TextStyleType
import theme.LocalTypographyScale
import uiutils.formatPrice
import uiutils.layoutModifier
import uiutils.withDecoration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.modifierLocalMapOf
import androidx.compose.ui.unit.IntSize
import app.layout.MatchParentSize
import app.layout.Size
import app.layout.SpecificSize
import app.layout.VerticalAlignment
import app.layout.WrapContentSize
import insets.toPaddingValues
import modifiers.applySize
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import theme.LocalDimensions
import theme.LocalImages
import theme.LocalPaywallColors
import trial.TrialPeriod
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import images.renderAsyncImage
import app.player.ui.PlayerResizeMode
import app.player.ui.PlayerState
import theme.LocalAppColors
import theme.LocalAppTypography
import android.util.Xml
import app.paywall.timer.TouchSide
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

@Suppress("unused", "PrivateApi")
object StringResources {
    var instance: ResourceLoader? = null

    /**
     * Transforms the points [d1] and [d2] in place with [transform], then returns the matrix that
     * scales by their per-component ratio in the transformed space.
     */
    fun scaleMatrixPoint(
        transform: FloatArray,
        d1: FloatArray,
        d2: FloatArray,
    ): FloatArray {
        // Both transforms overwrite d1 and d2, so a caller that still needs the original points
        // must pass copies.
        StringResources.transformVector3(transform, d1)
        StringResources.transformVector3(transform, d2)
        // Per-component ratio of the transformed points, for example d1 (2, 1, 1) and d2 (4, 1, 1)
        // give scale (2, 1, 1). A zero component in the transformed d1 produces Infinity or NaN by
        // float division rather than an exception.
        val scale = floatArrayOf(d2[0] / d1[0], d2[1] / d1[1], d2[2] / d1[2])
        // Builds inverse(transform) × diag(scale) × transform. Applied to a column vector, the
        // result first maps through transform, then scales each component, then maps back.
        // multiplyDiagonalMatrix supplies the diag(scale) × transform step by scaling each row of
        // transform.
        return StringResources.multiplyMatrix3(
            StringResources.invert3x3(transform),
            StringResources.multiplyDiagonalMatrix(scale, transform),
        )
    }

    /**
     * Looks up a resource under the generated `composeResources` directory.
     */
    fun loadComposeResource(path: String): Any? {
        // The caller's path is appended after a fixed generated-resources prefix with no separator
        // handling, so it must be relative to that folder.
        val target = "composeResources/amoquizbuilder.sharedquiz.generated.resources/$path"
        val model = ContentModel.fromPath(target)
        return FileUtils.readAllBytes(model)
    }

    /**
     * Draws a coloured shadow behind the modified element, on the sides given by [shadowSide].
     */
    fun Modifier2.coloredShadow(
        color: Color = Color.Black,
        blurRadius: Float = 0f,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        cornerRadius: Float = 2f,
        shadowSide: ShadowSide = ShadowSide.All,
    ): Modifier2 = this then
        androidx.compose.ui.draw.a.f(
            this,
            ShadowModifier(
                offsetX = offsetX,
                offsetY = offsetY,
                blurRadius = blurRadius,
                cornerRadius = cornerRadius,
                color = color,
                shadowSide = shadowSide,
            ),
        )

    /** Loads one or more Base64-encoded binary string arrays from a resource ID. */
    fun loadBase64Arrays(
        resources: Resources,
        resId: Int,
    ): List<List<ByteArray>> {
        // Resources.ID_NULL (0) returns before any resource access, so an absent array reference
        // yields an empty list instead of a lookup exception.
        if (resId == Resources.ID_NULL) return emptyList()

        // A TypedArray must be recycled after use. The try/finally covers every exit, including
        // the early return for an empty array and any exception from Base64 decoding.
        val topLevel = resources.obtainTypedArray(resId)
        try {
            if (topLevel.length() == 0) return emptyList()

            val arrays = mutableListOf<List<ByteArray>>()

            // If the first element is itself an array, treat the resource as nested.
            if (TypedArrayCompat.getType(topLevel, 0) == TypedValue.TYPE_REFERENCE) {
                // Case 1: array-of-arrays (multiple inner arrays)
                for (i in 0 until topLevel.length()) {
                    // Entries that are not valid references come back as ID_NULL and are skipped
                    // without error, so the result can hold fewer lists than the array has
                    // entries.
                    val innerResId = topLevel.getResourceId(i, Resources.ID_NULL)
                    if (innerResId != Resources.ID_NULL) {
                        // Every string is decoded with Base64.DEFAULT. A malformed string makes
                        // Base64.decode throw IllegalArgumentException, which propagates to the
                        // caller after the finally block recycles the array.
                        val strings = resources.getStringArray(innerResId)
                        val bytes = strings.map { Base64.decode(it, Base64.DEFAULT) }
                        // The whole decoded list is added as one element, so two inner arrays of
                        // three strings each produce a list of two lists, each holding three byte
                        // arrays.
                        arrays += bytes
                    }
                }
            } else {
                // Case 2: top-level entry is the *leaf* itself (single inner array)
                val strings = resources.getStringArray(resId)
                val bytes = strings.map { Base64.decode(it, Base64.DEFAULT) }
                arrays += bytes
            }

            return arrays
        } finally {
            topLevel.recycle()
        }
    }

    /**
     * This is used for point comparing rather than exact comparing
     */
    fun isNearlyEqual(
        point1: DismissAction,
        point2: DismissAction,
    ): Boolean = point1 === point2 || abs(point1.x - point2.x) < 0.001f && abs(point1.y - point2.y) < 0.001f

    /**
     * Holder and overlay navigator are remembered without keys, so each call site keeps the same
     * instances across recompositions, while the vararg navigators are forwarded again on every
     * recomposition.
     */
    @Composable
    fun rememberNavigators(vararg navigators: TextAnswerType): NavHostController {
        val navigationHolder = remember { NavigationHolder() }
        val overlayNavigator = remember { OverlayNavigator() }
        return ListFormatter.rememberNavController(navigationHolder, overlayNavigator, *navigators)
    }

    /**
     * Pairs a ConfigFileReader built from the context with a FontWeightSetting taken from the
     * device configuration.
     */
    fun createFontFamily(context: Context): CycleDetails {
        val registry = ConfigFileReader(context)
        // Configuration.fontWeightAdjustment only exists from API 31 (S), so older devices use 0,
        // which means no adjustment.
        val baseWeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.resources.configuration.fontWeightAdjustment
        } else {
            0
        }
        val settings = FontWeightSetting(baseWeight)
        return CycleDetails(registry, settings)
    }

    /**
     * Remembers a [VectorPainter] for the given [ImageVector].
     */
    @Composable
    public fun rememberTextLayoutState(imageVector: ImageVector): VectorPainter {
        val density = DensityLocals.LocalDensity.current
        // Keyed on the vector's cacheKey and the current density. A density change rebuilds the
        // painter with new pixel sizes, while recompositions with the same pair reuse it.
        return remember(imageVector.cacheKey, density) {
            // Default width and height are given in dp and converted to pixels before packing; for
            // example 24 dp at density 2 becomes 48 px per side.
            val targetDefaultSize = ComposeHelpers.packSize(
                density.toPx(imageVector.defaultWidth),
                density.toPx(imageVector.defaultHeight),
            )
            val builder = VectorBuilder()
            // The vector tree is deep-copied into the builder before the painter is created around
            // it.
            copyLayoutNodes(builder, imageVector.root)

            // A NaN viewport dimension falls back to the matching default size in pixels, so such
            // a vector maps viewport units one to one onto pixels on that axis.
            val targetViewportSize = ComposeHelpers.packSize(
                if (imageVector.viewportWidth.isNaN()) {
                    DurationPacked.widthOf(targetDefaultSize)
                } else {
                    imageVector.viewportWidth
                },
                if (imageVector.viewportHeight.isNaN()) {
                    DurationPacked.heightOf(targetDefaultSize)
                } else {
                    imageVector.viewportHeight
                },
            )

            VectorPainter(builder).apply {
                val tintColor = imageVector.tintColor
                // Color.Unspecified means no tint, in which case the painter gets a null color
                // filter.
                val tintFilter = if (tintColor != Color.Unspecified) {
                    FocusParser.tintFilter(
                        tintBlendMode = imageVector.tintBlendMode,
                        color = tintColor,
                    )
                } else {
                    null
                }

                size = targetDefaultSize
                autoMirrored = imageVector.autoMirror
                vector.colorFilter = tintFilter

                val targetSize = targetViewportSize

                vector.viewportSize = targetSize
                vector.name = imageVector.name
            }
        }
    }

    /**
     * Copies the children of [source] into [target], recursing into groups.
     */
    fun copyLayoutNodes(
        target: VectorBuilder,
        source: VectorGroup,
    ) {
        // Children are visited by index, and each copy is inserted with that same index, so the
        // copies are handed over in source order.
        for (index in 0 until source.children.size) {
            val child = source.children[index]
            // The when has no else branch, so a child that is neither a VectorPath nor a
            // VectorGroup is not copied.
            when (child) {
                is VectorPath -> {
                    // Path attributes are copied one by one into a fresh VectorPathBuilder; an
                    // attribute added to VectorPath is lost in copies unless it is also added
                    // here.
                    val pathNode = VectorPathBuilder()
                    with(pathNode) {
                        this.pathData = child.pathData
                        this.name = child.name
                        this.fill = child.fill
                        this.fillAlpha = child.fillAlpha
                        this.strokeAlpha = child.strokeAlpha
                        this.strokeBrush = child.strokeBrush
                        this.strokeWidth = child.strokeWidth
                        this.strokeMiter = child.strokeMiter
                        this.trimStart = child.trimStart
                        this.trimEnd = child.trimEnd
                        this.trimOffset = child.trimOffset
                        this.strokeJoin = child.strokeJoin
                        this.strokeCap = child.strokeCap
                        this.pathFillType = child.pathFillType
                    }
                    target.insertNode(index, pathNode)
                }
                is VectorGroup -> {
                    // Group transform attributes and the clip path are copied first. The recursion
                    // below then fills the group's children before the group is inserted into the
                    // parent.
                    val groupNode = VectorBuilder()
                    with(groupNode) {
                        this.name = child.name
                        this.rotation = child.rotation
                        this.pivotX = child.pivotX
                        this.pivotY = child.pivotY
                        this.scaleX = child.scaleX
                        this.scaleY = child.scaleY
                        this.translationX = child.translationX
                        this.translationY = child.translationY
                        this.clipPathData = child.clipPathData
                    }
                    copyLayoutNodes(groupNode, child)
                    target.insertNode(index, groupNode)
                }
            }
        }
    }

    // Hash-table storage is either a compact array of bytes or shorts or an int array.
    fun findEntryIndex(
        value1: Any?,
        value2: Any?,
        mask: Int,
        hashTable: Any,
        links: IntArray,
        values: Array<Any?>,
        values2: Array<Any?>?,
    ): Int {
        val slot = Clock.hashOf(value1)
        // Bucket heads hold 1-based entry indexes so that 0 can mark an empty bucket; a head value
        // of 5 refers to entry 4. With mask 7 and hash 0x2B, the bucket is 0x2B and 7 = 3.
        var targetIndex = getArrayEntry(slot and mask, hashTable)
        if (targetIndex == 0) return -1

        // Each links cell packs the hash bits above the mask together with the 1-based next index
        // below it. Comparing only the high bits is a cheap filter before the equality calls; with
        // mask 7 and hash 0x2B the key part is 0x28.
        val key = slot and mask.inv()
        var prev = -1
        while (true) {
            val index = targetIndex - 1
            val slotValue = links[index]
            // values2 is optional. When it is null, only value1 has to equal the stored value;
            // otherwise both stored values must match.
            if ((slotValue and mask.inv()) == key && InboxEvent.equal(value1, values[index]) && (values2 == null || InboxEvent.equal(value2, values2[index]))) {
                // A match is unlinked from its chain, and its own next pointer becomes the
                // replacement link. At the head of the chain the bucket cell is rewritten; further
                // down, the predecessor's cell is rewritten.
                val shift = links[index] and mask
                if (prev == -1) {
                    setArrayEntry(slot and mask, shift, hashTable)
                } else {
                    // mergeBits keeps the predecessor's stored hash bits and replaces only its
                    // next pointer.
                    links[prev] = mergeBits(links[prev], shift, mask)
                }
                return index
            }
            val nextHash = links[index] and mask
            // A next pointer of 0 ends the chain without a match, so the method returns -1 and
            // changes nothing.
            if (nextHash == 0) return -1
            prev = index
            targetIndex = nextHash
        }
    }

    fun createHashTableArray(size: Int): Any {
        // Size must be a power of two from 2 to 2^30, so size - 1 is an all-ones mask; for example
        // 64 gives mask 63.
        require(size >= 2 && size <= 0x4000_0000 && size.takeHighestOneBit() == size) {
            "must be power of 2 between 2^1 and 2^30: $size"
        }
        return when {
            // Tables of up to 256 slots use bytes and tables of up to 65536 use shorts, to save
            // memory. getArrayEntry reads both back unsigned, as 0..255 or 0..65535; a 512-slot
            // table therefore uses a ShortArray.
            size <= 256 -> ByteArray(size)
            size <= 65536 -> ShortArray(size)
            else -> IntArray(size)
        }
    }

    /**
     * Applies the [FontVariationSpec] to the font [Typeface].
     */
    fun applyFontVariation(
        fontTypeface: Typeface?,
        fontVariationSettings: FontVariationSpec,
        context: Context,
    ): Typeface? {
        // A null typeface, or settings with no axes, come back unchanged, and the Paint is never
        // touched in that case.
        if (fontTypeface == null || fontVariationSettings.axes.isEmpty()) return fontTypeface

        // getOrSet keeps one Paint per thread in a ThreadLocal, so each thread reuses its own
        // Paint and concurrent calls never share one.
        val paint = NumberAnswerType.paintHolder.getOrSet { Paint() }
        paint.typeface = fontTypeface

        val density = ComposeHelpers.densityOf(context)
        // Axes are joined with ", " into font-variation-settings syntax, for example 'wght' 700,
        // 'wdth' 80. Each axis value is computed from the setting together with the current
        // density.
        val fontVariationSettingsString =
            fontVariationSettings.axes.joinToString { setting ->
                "'${setting.axisName}' ${setting.toVariationValue(density)}"
            }

        // Setting fontVariationSettings makes the Paint switch to a typeface variant carrying
        // those settings, which is why the result is read back from paint.typeface instead of
        // returning fontTypeface.
        paint.fontVariationSettings = fontVariationSettingsString
        return paint.typeface
    }

    /**
     * Skips the current XML element and all of its children.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipXmlSubtree(parser: XmlResourceParser) {
        // Expects the parser to sit on a START_TAG, hence depth 1. Each nested start adds one and
        // each end subtracts one, so the loop stops right after the matching END_TAG; from <a> in
        // <a><b/></a>, the depth goes 2, 1, 0. Text and other events leave the depth unchanged.
        var depth = 1
        while (depth > 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }

    fun setEquals(
        o: Any?,
        aSet: Set<*>,
    ): Boolean {
        // The identity check returns early and avoids the element-by-element containsAll scan.
        if (aSet === o) {
            return true
        }

        if (o !is Set<*>) {
            return false
        }

        val deadline = o

        // Equal sizes plus containsAll in one direction are enough, because neither set holds
        // duplicates; {1,2} and {2,1} compare equal. Sets that reject null or foreign element
        // types may throw from containsAll, and those cases count as unequal instead of
        // propagating.
        return try {
            aSet.size == deadline.size && aSet.containsAll(deadline)
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }

    /**
     * ReadOnlyComposable lets this resource read be called from other read-only composables
     * without adding composition groups.
     */
    @Composable
    @ReadOnlyComposable
    public fun getStringResource(id: Int): String = ComposeHelpers.resources().getString(id)

    /**
     * Wraps [this] set with [interceptor]. A set that is already intercepted keeps its delegate and
     * gets a chain of its existing link followed by [interceptor]; sorted sets stay sorted.
     */
    public fun <E> Set<E>.withSetInterceptor(interceptor: Interceptor): InterceptedSet<E> {
        // The SortedSet check runs first so that sorted input keeps a sorted wrapper. An
        // InterceptedSet that is not sorted falls through to the next branch.
        if (this is SortedSet<E>) {
            val outerInterceptor = this
            if (outerInterceptor is InterceptedSet<E>) {
                // The existing link goes first in the chain and the new interceptor second. The
                // stored delegate is unwrapped, so re-wrapping extends the chain instead of
                // nesting wrappers.
                val outerChain = outerInterceptor.link
                val combinedChain = InterceptorChain(listOf(outerChain, interceptor))
                // The cast assumes that an intercepted sorted set wraps a sorted delegate; any
                // other delegate throws ClassCastException here.
                val outerSet = outerInterceptor.delegate as SortedSet<E>
                return InterceptedSortedSet(outerSet, combinedChain)
            } else {
                return InterceptedSortedSet(outerInterceptor, interceptor)
            }
        } else if (this is InterceptedSet<E>) {
            val outerInterceptor = this
            val outerChain = outerInterceptor.link
            val combinedChain = InterceptorChain(listOf(outerChain, interceptor))
            val outerSet = outerInterceptor.delegate
            return InterceptedSet(outerSet, combinedChain)
        } else {
            val outerSet = this
            return InterceptedSet(outerSet, interceptor)
        }
    }

    /**
     * Like [getStringResource], but applies [kotlin.String.format]
     * to the resource and [formatArgs].
     */
    @Composable
    @ReadOnlyComposable
    public fun getFormattedString(
        id: Int,
        vararg formatArgs: Any,
    ): String = ComposeHelpers.resources().getString(id, *formatArgs)

    /**
     * Returns [amount] divided by the length of [duration] in days, or 0 for an unsupported unit.
     */
    fun toDaysFraction(
        duration: PurchaseProductDuration,
        amount: Float,
    ): Float {
        var length = duration.length
        // Ordinal 0 leaves the length unchanged, and ordinals 1, 2 and 3 multiply it by 7, 28 and
        // 365. Any other ordinal returns 0 before the division. For example, length 3 at ordinal 2
        // becomes 84, so amount 42 yields 0.5.
        when (duration.unit.ordinal) {
            0 -> {}
            1 -> length *= 7
            2 -> length *= 28
            3 -> length *= 365
            else -> return 0f
        }
        // Float division: a zero length produces Infinity, or NaN when amount is also 0, rather
        // than an exception.
        return amount / length
    }

    /** Returns the class name of [instance] followed by "@" and its identity hash in hex. */
    fun identityTag(instance: Any): String {
        // Anonymous classes have an empty simpleName, so their full binary name, such as Outer$1,
        // is used instead.
        val className = if (instance.javaClass.isAnonymousClass) instance.javaClass.name else instance.javaClass.simpleName
        // %07x pads the identity hash to at least seven hex digits, so 0xabc becomes 0000abc.
        val hash = String.format("%07x", System.identityHashCode(instance))
        return "$className@$hash"
    }

    fun isSameValue(
        first: Int,
        second: Int,
    ): Boolean = first == second

    /**
     * Formats the price for one [unit] of [duration] as "amount/label".
     */
    @Composable
    fun ProductPriceDetails.formatDurationLabel(
        duration: PurchaseProductDuration,
        unit: CalendarUnit?,
    ): String {
        // toDaysFraction spreads the price over the duration's days, and each branch multiplies
        // back by that unit's day count. A price of 42 over an 84-day duration is 0.5 per day, so
        // MONTH gives 0.5 × 28 = 14 and WEEK gives 3.5.
        val daysFraction = toDaysFraction(duration, priceAmountMicros)
        // Each label is formatted with the arguments 1 and 1. A null or unlisted unit gives amount
        // 0 and an empty label, so the result is the formatted zero followed by a bare slash.
        val (amount, label) = when (unit) {
            CalendarUnit.YEAR -> daysFraction * 365 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerYear.value,
                1,
                1,
            )
            CalendarUnit.MONTH -> daysFraction * 28 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerMonth.value,
                1,
                1,
            )
            CalendarUnit.WEEK -> daysFraction * 7 to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerWeek.value,
                1,
                1,
            )
            CalendarUnit.DAY -> daysFraction to PaywallComposables.formatStringResource(
                ResourceRegistry.labelDurationPerDay.value,
                1,
                1,
            )
            else -> 0f to ""
        }
        return "${ActionBar.formatCurrency(amount, priceCurrencyCode)}/$label"
    }

    /**
     * Byte and short cells are masked with 0xFF and 0xFFFF, so stored values read back unsigned; a
     * byte holding -1 reads as 255.
     */
    fun getArrayEntry(
        index: Int,
        hashTable: Any,
    ): Int = when (hashTable) {
        is ByteArray -> hashTable[index].toInt() and 0xFF
        is ShortArray -> hashTable[index].toInt() and 0xFFFF
        else -> (hashTable as IntArray)[index]
    }

    /** Returns the result of a finished [future], waiting through interrupts and restoring the interrupt flag afterwards. */
    fun <V : Any?> getUninterruptibly(future: Future<V>): V? {
        // Precondition: the future must already be done, otherwise check throws
        // IllegalStateException. Because of that, the get below returns at once instead of
        // blocking.
        check(future.isDone) { Clock.formatMessage("Future was expected to be done: %s", future) }
        var interrupted = false
        try {
            while (true) {
                // InterruptedException is swallowed and get is retried, and the finally block
                // re-sets the thread's interrupt flag so callers still see the interrupt.
                // ExecutionException and CancellationException from the future propagate
                // unchanged.
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Narrow tables keep only the low 8 or 16 bits of entry, and getArrayEntry undoes the signed
     * storage: 200 stored in a ByteArray becomes -56 and reads back as 200.
     */
    fun setArrayEntry(
        index: Int,
        entry: Int,
        hashTable: Any,
    ) {
        when (hashTable) {
            is ByteArray -> hashTable[index] = entry.toByte()
            is ShortArray -> hashTable[index] = entry.toShort()
            else -> (hashTable as IntArray)[index] = entry
        }
    }

    /**
     * Returns a string tag that identifies the caller by file, line and method name.
     */
    fun getCallerLocation(): String {
        // stackTrace[0] is this method itself, so index 1 is its direct caller; the result looks
        // like .(Main.kt:42) onCreate().
        val callerStackTrace = Throwable().stackTrace[1]
        return ".(${callerStackTrace.fileName}:${callerStackTrace.lineNumber}) " +
            callerStackTrace.methodName +
            "()"
    }

    /** Parses a hex colour string such as #RRGGBB or #AARRGGBB; anything else gives [Color.Black]. */
    fun parseHexColor(hex: String): Color = if (kotlin.text.x_2.V(hex, '#')) {
        try {
            // The first character is dropped and the rest parsed as base 16 into a Long, so eight
            // hex digits fit without overflow.
            val cleanedHex = hex.substring(1)
            val colorInt = cleanedHex.toLong(16)
            // The length includes the leading character. Length 7 means six digits, with opaque
            // alpha 0xFF ORed in, so #FF8000 becomes 0xFFFF8000. Length 9 means eight digits that
            // already carry alpha.
            val colorWithAlpha = when (hex.length) {
                7 -> 0xFF000000 or colorInt
                9 -> colorInt
                else -> throw IllegalArgumentException("Unknown color")
            }
            androidx.compose.ui.graphics.a.d(colorWithAlpha)
        } catch (e: Exception) {
            // Any failure, such as non-hex characters or an unsupported length thrown above,
            // yields black instead of an exception.
            Color.Black
        }
    } else {
        Color.Black
    }

    /**
     * Returns a string tag that identifies the caller by file and line.
     * Attention, not suitable for end user info.
     */
    fun getCallerFileLine(): String {
        // Index 1 of a fresh stack trace is the direct caller; only its file and line go into the
        // tag, for example .(Main.kt:42).
        val callerStackTrace = Throwable().stackTrace[1]
        val tagForFileLine = ".(${callerStackTrace.fileName}:${callerStackTrace.lineNumber})"
        return tagForFileLine + ""
    }

    @Composable
    fun TextFieldData.formatTextOrDefault(defaultHeader: String): String = if (!kotlin.text.x_2.G(text)) {
        // text is used as the string key, and defaultHeader, which is the value BillingItemText
        // computes, is passed as its only format argument. In the other branch the computed value
        // is shown on its own.
        PaywallComposables.getStringByKey(
            key = text,
            arrayOf(defaultHeader),
        )
    } else {
        defaultHeader
    }

    // From StringResources.2.kt


    // region 1. Public API & Entry Points
    @Composable
    fun BillingItemsContent(
        style: PaywallStyle,
        element: BillingContainer,
        billingItems: Map<*, *>,
        onGroupImpression: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo) -> Unit,
        paddingValues: PaddingValues,
        showOnlyFirstElement: Boolean,
    ) {
        // Keyed on both flags, so the state resets when either changes. First-only display starts
        // on only when the element asks for it and the caller's flag is false.
        val showFirstOnlyState = remember(element.showOnlyFirstElement, showOnlyFirstElement) {
            mutableStateOf(element.showOnlyFirstElement && !showOnlyFirstElement)
        }
        // The orientation is read by ordinal: 0 renders through BundleCompat.ProductList, 1
        // through ActionBar.ItemList, and any other value throws ExceptionStub.
        when (element.orientation.ordinal) {
            0 -> BundleCompat.ProductList(
                style = style,
                spacer = element.spacer,
                elements = element.elements,
                billingItems = billingItems,
                onGroupImpression = onGroupImpression,
                onProductSelected = onProductSelected,
                onGroupClick = paddingValues,
                showOnlyFirstElement = element.selectableElements
            )

            1 -> ActionBar.ItemList(
                style = style,
                spacer = element.spacer,
                elements = element.elements,
                billingItems = billingItems,
                onGroupImpression = onGroupImpression,
                onProductSelected = onProductSelected,
                onGroupClick = paddingValues,
                showOnlyFirstElement = showFirstOnlyState.value,
                selectableElements = element.selectableElements
            )

            else -> throw ExceptionStub(0)
        }
    }

    @Composable
    fun PlayingItemProgress(
        name: String,
        progressPercent: Float,
        mainColorHex: Long,
        additionalColorHex: Long,
        modifier: Modifier2 = ModifierCompanion.empty,
    ) {
        // Progress changes animate over 250 ms with no delay, so the bar eases to each new value
        // instead of jumping.
        val animatedProgressPercent = FloatAnimations.animateFloat(
            progressPercent,
            AnimationSpecs.tween(250, 0, LazyListState.defaultEasing, 2),
            "playingItemProgress",
            null
        )
        // Remembered without keys, so the same width state survives recomposition and is handed to
        // VideoCaptionContent each time.
        val width = remember {
            mutableStateOf(FloatKt(0))
        }
        InboxEvent.MeasureContent(
            measurePolicy = TimeTextHolder.timeTextContent,
            content = VideoCaptionContent(
                modifier = modifier,
                density = DensityLocals.localDensity.current,
                strokeWidth = width,
                additionalColorHex = additionalColorHex,
                progressPercent = animatedProgressPercent,
                mainColorHex = mainColorHex,
                urlItemId = name,
            )
        )
    }
    // endregion

    // ===================================================================================
    // 2. Utils & Wrappers
    // ===================================================================================

    // region Wrappers
    fun transformList(function: Transformer, list: List<*>): AbstractList<*> {
        // Splits on the RandomAccess marker so that each kind of input list gets its own wrapper
        // type around the same function.
        return if (list is RandomAccess) {
            RandomAccessWrapper(function, list)
        } else {
            ListWrapper(function, list)
        }
    }

    /**
     * save is wrapped with tag 0, and restore is cast unchecked to (Any) -> Any?. A restore
     * expecting another parameter type fails only when it is invoked, with ClassCastException.
     */
    fun createListSaver(save: Function2<*, *, *>, restore: Function1<*, *>): ListSaver {
        val saveLambda = SaverLambda(save, 0)
        @Suppress("UNCHECKED_CAST")
        return ListSaver(saveLambda, restore as (Any) -> Any?)
    }
    // endregion

    // region Resource Helpers
    fun getLayoutResourceName(layout: MotionLayout, layoutId: Int): String {
        // -1 is reported as UNDEFINED and never looked up. Any other unknown id throws
        // Resources.NotFoundException here, unlike getResourceNameOrUnknown.
        return when (layoutId) {
            -1 -> "UNDEFINED"
            else -> layout.context.resources.getResourceEntryName(layoutId)
        }
    }
    /**
     * -1 maps to UNKNOWN. Lookup failures do not propagate; they return StaticHelpers.concatInt of
     * "?" and the id.
     */
    fun getResourceNameOrUnknown(id: Int, context: Context): String {
        return try {
            when (id) {
                -1 -> "UNKNOWN"
                else -> context.resources.getResourceEntryName(id)
            }
        } catch (e: Exception) {
            StaticHelpers.concatInt("?", id)
        }
    }
    /**
     * Any lookup failure, including a view without an id, yields UNKNOWN.
     */
    fun getViewResourceName(view: View): String {
        return try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }
    // endregion

    // region Formatters
    fun colorFromInt(v: Int): Long {
        // Both overloads convert the number to Float and pass it to packTextUnit together with the
        // constant packFloatBits, which has only bit 32 set.
        return packTextUnit(packFloatBits, v.toFloat())
    }
    fun colorFromDouble(v: Double): Long {
        return packTextUnit(packFloatBits, v.toFloat())
    }
    fun colorToHex(colorLong: Long): String {
        // Each channel in 0..1 is scaled by 255 and truncated, so 0.5 becomes 127 (7f). Every
        // channel is then padded to two hex digits.
        val alpha = (ColorStop.alpha(colorLong) * 255f).toInt().toString(16)
        val red = (ColorStop.red(colorLong) * 255f).toInt().toString(16)
        val green = (ColorStop.green(colorLong) * 255f).toInt().toString(16)
        val blue = (ColorStop.blue(colorLong) * 255f).toInt().toString(16)
        // The parts are passed in the order #, alpha, red, green, blue, and the final string is
        // uppercased.
        val resultString =
            io.sentry.x_2.k("#", alpha.padStart(2, '0'), red.padStart(2, '0'), green.padStart(2, '0'), blue.padStart(2, '0'))
        return resultString.uppercase()
    }
    fun loadingStrategyToString(value: Int): String {
        // Values 0, 1 and 2 have names. Anything else goes to StringConcat.concatIntChar with an
        // Invalid(value= prefix and a closing parenthesis.
        return if (strategyEquals(value, 0)) {
            "Blocking"
        } else if (strategyEquals(value, 1)) {
            "Optional"
        } else if (strategyEquals(value, 2)) {
            "Async"
        } else {
            StringConcat.concatIntChar("Invalid(value=", value, ')')
        }
    }
    // endregion

    // region Mappers
    fun toAlignment(alignment: app.content.properties.Alignment): StylingAlignment {
        // Mapped by ordinal, so reordering the source enum silently changes the results, and
        // ordinals above 2 throw ExceptionStub.
        val alignmentMap = when (alignment.ordinal) {
            0 -> StylingAlignment.Start
            1 -> StylingAlignment.Center
            2 -> StylingAlignment.End
            else -> throw ExceptionStub(0)
        }
        return alignmentMap
    }
    // endregion

    // region Color Mappers
    fun toScreenBackground(color: ColorSerializableModel): ElementColor {
        // Custom colours keep their hex string. Any ColorSerializableModel subtype other than the
        // two handled here throws ExceptionStub.
        return when (color) {
            is CustomColorSerializableModel -> CustomColor(color.hexColor)
            is PaletteColorSerializableModel -> PaletteColorHolder(
                paletteColor = when (color.paletteColor.ordinal) {
                    // Palette colours are matched by ordinal position, 0 through 35, so the source
                    // enum and this table must keep the same order. A new source constant throws
                    // ExceptionStub until a branch is added.
                    0 -> PaletteColor.screenBackground
                    1 -> PaletteColor.surfacePrimary
                    2 -> PaletteColor.surfaceSecondary
                    3 -> PaletteColor.surfaceTertiary
                    4 -> PaletteColor.surfaceIcon
                    5 -> PaletteColor.surfacePrimarySelected
                    6 -> PaletteColor.surfaceSecondaryPicker
                    7 -> PaletteColor.surfacePrimaryPicker
                    8 -> PaletteColor.surfaceCard
                    9 -> PaletteColor.surfaceBottom
                    10 -> PaletteColor.textPrimary
                    11 -> PaletteColor.textPrimarySelected
                    12 -> PaletteColor.textSecondary
                    13 -> PaletteColor.textSecondaryPicker
                    14 -> PaletteColor.textButtonPrimary
                    15 -> PaletteColor.textButtonSecondary
                    16 -> PaletteColor.iconSecondary
                    17 -> PaletteColor.iconPrimaryDefault
                    18 -> PaletteColor.icon
                    19 -> PaletteColor.iconReviews
                    20 -> PaletteColor.border
                    21 -> PaletteColor.onSurfacePrimary
                    22 -> PaletteColor.onSurfaceSecondary
                    23 -> PaletteColor.onSurfaceAccent
                    24 -> PaletteColor.buttonPrimaryDefault
                    25 -> PaletteColor.buttonPrimaryActive
                    26 -> PaletteColor.buttonSecondaryDefault
                    27 -> PaletteColor.buttonSecondaryActive
                    28 -> PaletteColor.surfaceContrast
                    29 -> PaletteColor.textContrast
                    30 -> PaletteColor.textCaption
                    31 -> PaletteColor.textCaptionError
                    32 -> PaletteColor.textGrey
                    33 -> PaletteColor.textAccent
                    34 -> PaletteColor.iconPrimarySelected
                    35 -> PaletteColor.iconCursor
                    else -> throw ExceptionStub(0)
                }
            )

            else -> throw ExceptionStub(0)
        }
    }
    // endregion

    // region Text
    @Composable
    fun stringResource(text: TextFieldData, value: Int): String {
        // A blank key falls back to the plain number, so 3 gives "3". Otherwise the key is looked
        // up with value as its argument.
        val text: String = if (text.text.isNotBlank()) {
            PaywallComposables.getStringByKey(text.text, value)
        } else {
            value.toString()
        }
        return text
    }
    // endregion

    // region Condition Mappers
    fun toBrushStyle(condition: SerializableBase): ConditionValue {
        // Each serializable condition is copied field for field into its domain counterpart. An
        // unknown subtype throws ExceptionStub, so every new condition kind needs a branch here.
        return when (condition) {
            is IntegerConditionValueSerializable -> IntegerConditionValue(condition.id, condition.value, condition.conditionId)
            is StringConditionValueSerializable -> StringConditionValue(condition.id, condition.value, condition.conditionId)
            is DateConditionValueSerializable -> DateConditionValue(condition.id, condition.value, condition.conditionId)
            is WeightConditionValueSerializable -> WeightConditionValue(condition.id, condition.value, condition.conditionId)
            is HeightConditionValueSerializable -> HeightConditionValue(condition.id, condition.value, condition.conditionId)
            else -> throw ExceptionStub(0)
        }
    }
    // endregion

    // region Collections & Checks
    fun setHashCode(set: Set<*>): Int {
        // Sums element hash codes, counting null as 0, as the Set.hashCode contract requires, so
        // equal sets hash equally whatever their iteration order.
        var hash = 0
        for (element in set) {
            // Double inversion forces the sum back into 32-bit int range.
            hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
        }
        return hash
    }

    fun union(set1: SourceSet?, set2: SourceSet?): UnionSet {
        // Both arguments are checked before construction, so the exception names whichever
        // argument is null.
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return UnionSet(set1, set2)
    }

    // Returns the value paired with the first matching key, or null.
    fun findMapped(value: String?, keys: Array<String?>, values: Array<String?>): String? {
        // Only the first min(keys.size, values.size) pairs are searched, so extra keys without
        // values are ignored. A null value matches a null key. For example, "b" with keys [a, b]
        // and values [1, 2] returns 2.
        val min = Math.min(keys.size, values.size)
        for (i in 0 until min) {
            val key = keys[i]
            if (value == null && key == null || value != null && value == key) {
                return values[i]
            }
        }
        return null
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Fast path: an index with 0 ≤ index < size returns before any message is built.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            // A negative size throws IllegalArgumentException, but only when the index is
            // non-negative. A negative index is always reported as an IndexOutOfBoundsException
            // first. For index 5 and size 3, the message template receives index, 5 and 3.
            if (size < 0) {
                val sizeMessage = StaticHelpers.concatInt("negative size: ", size)
                throw IllegalArgumentException(sizeMessage)
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index == size is accepted, so size 3 allows positions 0
        // through 3.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, "index", size))
        }
    }

    // Five bits of the index for the given shift level.
    fun indexSegment(index: Int, shift: Int): Int {
        // The shift selects a level and 0x1f keeps five bits, giving a child slot from 0 to 31.
        // For example, index 100 at shift 5 is (100 >> 5) and 31 = 3.
        return (index shr shift) and 0x1f
    }

    fun isUnspecifiedUnit(value: Long): Boolean {
        // True only when bits 32 to 39 are all zero; 0x1_0000_0000 has bit 32 set and returns
        // false.
        return (value and 0xff00000000L) == 0L
    }
    // endregion

    // region Matrix
    // Inverts a 3x3 matrix stored in a 9-element array.
    fun invert3x3(m: FloatArray): FloatArray {
        val m0 = m[0]
        val m3 = m[3]
        val m6 = m[6]
        val m1 = m[1]
        val m4 = m[4]
        val m7 = m[7]
        val m2 = m[2]
        val m5 = m[5]
        val m8 = m[8]
        // c0, c1 and c2 are the cofactors of the first row. Expanding along that row gives the
        // determinant, and dividing them by it gives the inverse's first column. For diag(2, 4,
        // 5): c0 = 20, det = 40, result[0] = 0.5.
        val c0 = m4 * m8 - m7 * m5
        val c1 = m7 * m2 - m1 * m8
        val c2 = m1 * m5 - m4 * m2
        // A singular matrix is not rejected. With det 0, every entry becomes Infinity or NaN.
        val det = m6 * c2 + (m3 * c1 + m0 * c0)
        val result = FloatArray(m.size)
        result[0] = c0 / det
        result[1] = c1 / det
        result[2] = c2 / det
        result[3] = (m6 * m5 - m3 * m8) / det
        result[4] = (m8 * m0 - m6 * m2) / det
        result[5] = (m2 * m3 - m5 * m0) / det
        result[6] = (m3 * m7 - m6 * m4) / det
        result[7] = (m6 * m1 - m7 * m0) / det
        result[8] = (m0 * m4 - m3 * m1) / det
        return result
    }
    // endregion

    // region Layout
    fun linkToAnchor(constraint: AnchorConstraint, anchor: Anchor) {
        constraint.linkTo(anchor, 0f, 0f)
    }

    fun addAnchorAction(widget: Widget, anchor: ConstraintTarget, margin: Float, defaultsMask: Int) {
        // When the 2 bit of defaultsMask is set, the given margin is replaced by 0; mask 3 drops a
        // margin of 8.
        val appliedMargin = if ((defaultsMask and 2) != 0) 0f else margin
        val goneMargin = if ((defaultsMask and 4) != 0) 0f else 0f
        // Each call appends a new action to the widget's list, so repeated calls stack actions
        // instead of replacing them.
        val action = ConstraintAction(appliedMargin, goneMargin, 1, widget, anchor)
        widget.actions.add(action)
    }
    // endregion

    // region UTF-8 Decoding
    @Throws(m0_2::class)
    fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArr: CharArray, resultPos: Int) {
        // Rejects the sequence when isNotTrailingByte flags any of bytes two to four. The
        // arithmetic term checks in one expression that the code point lies in planes 1 to 16. A
        // non-zero result means an overlong form, a lead byte that is too large, or a value above
        // U+10FFFF.
        if (isNotTrailingByte(byte2) ||
            ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
            isNotTrailingByte(byte3) ||
            isNotTrailingByte(byte4)
        ) {
            throw m0_2.a()
        }
        // The lead byte contributes 3 payload bits and each continuation byte 6, for 21 bits in
        // total; F0 9F 98 80 decodes to U+1F600.
        val codePoint = ((byte1.toInt() and 7) shl 18) or
            ((byte2.toInt() and 0x3f) shl 12) or
            ((byte3.toInt() and 0x3f) shl 6) or
            (byte4.toInt() and 0x3f)
        // Split the code point into a surrogate pair.
        resultArr[resultPos] = ((codePoint ushr 10) + 55232).toChar()
        // The high surrogate above adds 55232 (0xD7C0), which is 0xD800 with the 0x10000 offset
        // already folded in. The low surrogate adds 56320 (0xDC00) to the bottom 10 bits. For
        // U+1F600 this gives 0xD83D and 0xDE00.
        resultArr[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
    }

    @Throws(m0_2::class)
    fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
        if (!isNotTrailingByte(byte2)) {
            // -32 is lead byte 0xE0. A second byte below 0xA0 (-96) would be an overlong encoding
            // of a code point under U+0800.
            if (byte1.toInt() == -32) {
                if (byte2 < -96) {
                    throw m0_2.a()
                }
            }
            // -19 is lead byte 0xED. A second byte of 0xA0 or more would encode a UTF-16 surrogate
            // (U+D800 to U+DFFF), which UTF-8 does not allow.
            if (byte1.toInt() == -19) {
                if (byte2 >= -96) {
                    throw m0_2.a()
                }
            }
            if (!isNotTrailingByte(byte3)) {
                // Four payload bits come from the lead byte and six from each continuation byte;
                // E2 82 AC decodes to U+20AC.
                resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
                    ((byte2.toInt() and 0x3f) shl 6) or
                    (byte3.toInt() and 0x3f)).toChar()
                return
            }
        }
        // Reached when either continuation byte is malformed; both range checks above throw on
        // their own.
        throw m0_2.a()
    }

    @Throws(m0_2::class)
    fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
        // Lead bytes below -62 (0xC2) include 0xC0 and 0xC1, which could only encode ASCII in
        // overlong form, so they are rejected. C3 A9 decodes to (3 << 6) or 0x29 = U+00E9.
        if (byte1 < -62 || isNotTrailingByte(byte2)) {
            throw m0_2.a()
        }
        resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
    }
    // endregion

    private val packFloatBits: Long = 0x100000000

    // From StringResources.4.kt

/**
 * Composable helpers and mappers for the paywall screen models.
 */

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun InfinitePager(
        elements: List<*>,
        initialPage: Int = 0,
        userScrollEnabled: Boolean = true,
        autoScroll: Boolean = false,
        autoScrollDelayMillis: Long = 2000L,
        scrollDurationMillis: Int = 600,
        onPageChange: (Int) -> Unit,
        pageContent: @Composable (page: Int) -> Unit,
    ) {
        val size = elements.size
        // Clamps initialPage into 0..size-1.
        val startIndex = Integer.max(0, Integer.min(initialPage, size - 1))
        // Start near the middle of the 1001 virtual pages, on a page that shows [startIndex].
        val startPage = 500 - 500 % size + startIndex
        // Worked example: 3 elements and initialPage 1 give startPage 500 - 2 + 1 = 499, and 499 %
        // 3 = 1 shows element 1. With 1001 virtual pages, about 500 pages of scrolling are
        // possible in each direction.
        val pagerState = rememberPagerState(initialPage = startPage) { 1001 }
        // Seeded once from autoScroll. After that, only the drag collector below changes it.
        val isAutoScrollActive = remember { mutableStateOf(autoScroll) }
        // Keyed on currentPage, so the callback runs on each page change and receives the real
        // element index, which is the page modulo size.
        LaunchedEffect(pagerState.currentPage) {
            onPageChange(pagerState.currentPage % size)
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = userScrollEnabled,
        ) { page ->
            pageContent(page % size)
        }
        // Runs for as long as the pager stays composed. Each tick waits and, unless auto-scroll is
        // paused, animates one page forward. The delay and duration are captured when the effect
        // first launches, so later parameter changes are not picked up.
        LaunchedEffect(Unit) {
            while (true) {
                delay(autoScrollDelayMillis)
                if (isAutoScrollActive.value) {
                    pagerState.animateScrollToPage(
                        pagerState.currentPage + 1,
                        animationSpec = tween(scrollDurationMillis),
                    )
                }
            }
        }
        if (autoScroll) {
            // Pause auto-scrolling while the user drags the pager.
            LaunchedEffect(Unit) {
                // Both a normal stop and a cancelled drag resume auto-scrolling. The collector
                // only exists while autoScroll is true.
                pagerState.interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is DragInteraction.Start -> isAutoScrollActive.value = false
                        is DragInteraction.Stop, is DragInteraction.Cancel -> isAutoScrollActive.value = true
                    }
                }
            }
        }
    }

    /**
     * The optional style is mapped only when present, while defaultStyle must be set. Spans,
     * alignment and field type each go through their own mapper.
     */
    fun toDisplayItem(j: TextFieldElementJsonModel): TextFieldData = TextFieldData(
        fieldId = j.fieldId,
        text = j.text,
        topSpacingDp = j.topSpacingDp,
        style = j.style?.let { toTextStyle(it) },
        defaultStyle = toTextStyle(j.defaultStyle),
        spans = toShapeStyle(j.spans),
        opacity = j.opacity,
        rotationDeg = j.rotationDeg,
        offsetXDp = j.alignment.toAlignment(),
        appearance = j.appearance,
        fieldType = j.fieldType?.let {
            // This when has no else branch, so adding a TextFieldTypeJ constant breaks compilation
            // until it is mapped here. A null fieldType stays null.
            when (it) {
                TextFieldTypeJ.DurationAmount -> DurationUnit.DurationAmount
                TextFieldTypeJ.DurationTitle -> DurationUnit.DurationTitle
                TextFieldTypeJ.OldPrice -> DurationUnit.OldPrice
                TextFieldTypeJ.CurrentPrice -> DurationUnit.CurrentPrice
                TextFieldTypeJ.PeriodDuration -> DurationUnit.PeriodDuration
                TextFieldTypeJ.OldSplitPrice -> DurationUnit.OldSplitPrice
                TextFieldTypeJ.OldSplitPriceDuration -> DurationUnit.OldSplitPriceDuration
                TextFieldTypeJ.CurrentSplitPrice -> DurationUnit.CurrentSplitPrice
                TextFieldTypeJ.Discount -> DurationUnit.Discount
                TextFieldTypeJ.TrialPeriod -> DurationUnit.TrialPeriod
                TextFieldTypeJ.PlainText -> DurationUnit.PlainText
                TextFieldTypeJ.Unknown -> DurationUnit.Unknown
            }
        }
    )

    /** Throws if [start]..[end] is not a valid range within [size]. */
    fun checkRange(start: Int, end: Int, size: Int) {
        // Reports the most specific problem. A bad start is named first, then a bad end, and only
        // when both lie in 0..size is end < start reported. For example, start 4, end 2, size 5
        // gives the end-before-start message.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        TextFormat.format("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        rangeErrorMessage(end, "end index", size)
                    }
                } else {
                    rangeErrorMessage(start, "start index", size)
                }
            )
        }
    }

    @Composable
    fun LifecycleResumeObserver(isResumed: MutableState<Boolean>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
        // addObserver replays events up to the current state, so an owner that is already resumed
        // sets the flag to true at once.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> isResumed.value = true
                    Lifecycle.Event.ON_PAUSE -> isResumed.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    /**
     * Both alignments go through toVerticalAlignment, the column alignment through the horizontal
     * mapper, and every item through toDisplayItem.
     */
    fun toSectionModel(m: TextRowElementJsonModel): TextRowElement = TextRowElement(
        id = m.id,
        customLineSpacing = m.customLineSpacing,
        rowAlignment = toVerticalAlignment(m.rowAlignment),
        columnAlignment = m.columnAlignment.toAlignment(),
        defaultFieldAlignment = toVerticalAlignment(m.defaultFieldAlignment),
        items = m.items.map { toDisplayItem(it) }
    )

    /** True when [b] is not a UTF-8 continuation byte. */
    fun isNotContinuationByte(b: Byte): Boolean = b > -65

    @Composable
    fun ProgressBar(
        progress: Float,
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = color,
            trackColor = trackColor,
            strokeCap = strokeCap,
        )
    }

    /**
     * Start and end stops are required, while the centre stop is optional and stays null when
     * absent.
     */
    fun toAlignment(c: GradientJ): BackgroundGradient = BackgroundGradient(
        direction = when (c.orientation) {
            GradientOrientationJ.Horizontal -> Orientation.Horizontal
            GradientOrientationJ.Vertical -> Orientation.Vertical
        },
        startColor = ColorOverlay(c.startColor.position, c.startColor.color),
        centerColor = c.centerColor?.let { ColorOverlay(it.position, it.color) },
        endColor = ColorOverlay(c.endColor.position, c.endColor.color)
    )

    /**
     * Assumes index is already out of range. A negative index gets the "must not be negative"
     * message, otherwise the index must exceed size. A negative size throws instead of producing a
     * message.
     */
    fun rangeErrorMessage(index: Int, description: String, size: Int): String {
        if (index < 0) {
            return TextFormat.format("%s (%s) must not be negative", description, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return TextFormat.format("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    /**
     * Runs block on a new empty Path and returns it, so a path can be built in a single
     * expression.
     */
    fun buildPath(block: Path.() -> Unit): Path {
        val path = Path()
        path.block()
        return path
    }

    fun HorizontalAlignmentJ.toAlignment() = when (this) {
        HorizontalAlignmentJ.Start -> HorizontalAlignment.Start
        HorizontalAlignmentJ.Center -> HorizontalAlignment.Center
        HorizontalAlignmentJ.End -> HorizontalAlignment.End
    }

    @Composable
    fun ScreenBackground(
        modifier: Modifier = Modifier,
        properties: ScreenProperties,
        content: @Composable () -> Unit,
    ) {
        // Each state is remembered against properties. A new ScreenProperties object recomputes
        // all of them, while recompositions with the same object reuse them.
        val backgroundColor = remember(properties) {
            mutableStateOf(properties.backgroundColor?.let { parseHexColor(it) })
        }
        val backgroundImageUrl = remember(properties) {
            mutableStateOf(properties.backgroundImageUrl)
        }
        // rememberImageAsset runs on every composition outside the remember below, but the state
        // keeps only the first result for each properties value.
        val imageAsset = properties.backgroundImageName?.let { ScreenComposables.rememberImageAsset(it) }
        val backgroundImage = remember(properties) {
            mutableStateOf(imageAsset)
        }
        val backgroundBrush = remember(properties) {
            mutableStateOf(properties.backgroundGradient?.let { GradientBrushes.toBrush(it) })
        }
        // Layers are chained in the order colour, remote image, bundled image, so a later layer
        // paints over an earlier one. A missing layer adds the empty Modifier.
        val backgroundModifier = Modifier.fillMaxSize()
            .then(backgroundColor.value?.let { Modifier.background(it, RectangleShape) } ?: Modifier)
            .then(
                backgroundImageUrl.value?.let {
                    Modifier.paint(RemoteImages.rememberUrlPainter(it), contentScale = ContentScale.Crop)
                } ?: Modifier
            )
            .then(
                backgroundImage.value?.let {
                    Modifier.paint(AssetPainters.rememberAssetPainter(it), contentScale = ContentScale.Crop)
                } ?: Modifier
            )
        Box(modifier = backgroundModifier) {
            // The gradient is a separate full-size box drawn above the painted layers and beneath
            // the content box.
            backgroundBrush.value?.let {
                Box(Modifier.fillMaxSize().background(it))
            }
            Box(modifier = modifier) {
                content()
            }
        }
    }

    // From StringResources.5.kt

    @JvmField
    var cachedValue: CachedValue? = null

    /**
     * The JSON start and end values become left and right; top and bottom carry over directly.
     */
    fun mapPrice(u: PaddingsJsonModel): Paddings {
        return Paddings(
            top = u.top, bottom = u.bottom,
            left = u.start, right = u.end
        )
    }

    /**
     * Visibility maps one to one. Gradient, corners and paddings each stay null when the JSON
     * omits them, and the background colour string is passed through unchanged.
     */
    fun toBillingProduct(z: PropertiesJsonModel): ElementProperties {
        val offerType = when (z.visibility) {
            app.layout.PropertiesJsonModel.VisibilityJsonModel.Default -> OfferType.Default
            app.layout.PropertiesJsonModel.VisibilityJsonModel.TrialVisible -> OfferType.TrialVisible
            app.layout.PropertiesJsonModel.VisibilityJsonModel.NonTrialVisible -> OfferType.NonTrialVisible
            app.layout.PropertiesJsonModel.VisibilityJsonModel.OneTimePurchase -> OfferType.OneTimePurchase
        }

        val backgroundGradient = z.backgroundGradient?.let { toSpecModel(it) }

        val background = z.backgroundColor

        val corners =
            z.corners?.let { CornerRadii(it.topStart, it.topEnd, it.bottomStart, it.bottomEnd) }

        val padding = z.paddings?.let { mapPrice(it) }

        return ElementProperties(
            visibility =  offerType,
            backgroundGradient = backgroundGradient,
            backgroundColor = background,
            corners = corners,
            paddings = padding
        )
    }

    @Composable
    fun PurchaseListItem(element: BoxElement, billingItems: Map<*, *>) {
        // Layout modifiers come first, then a 48 dp minimum height, then style, so the style
        // modifiers see the enforced minimum height.
        Box(
            modifier = Modifier
                .then(element.layout.toLayoutModifier())
                .heightIn(min = 48.dp)
                .applyStyleModifier(element.properties)
        ) {
            val paddingValues = element.paddings.toPaddingValues()

            BillingItemText(
                element = element.content,
                billingItems = billingItems,
                modifier = Modifier.align(Alignment.Center),
                paddingValues = paddingValues
            )
        }
    }

    /**
     * This when has no else branch, so a new TextStyle2 constant fails to compile until it is
     * mapped here.
     */
    fun toTextStyle(e0: app.layout.TextStyle2): BillingTextStyle = when (e0) {
        app.layout.TextStyle2.H3 -> BillingTextStyle.H3
        app.layout.TextStyle2.H3Compact -> BillingTextStyle.H3Compact
        app.layout.TextStyle2.H4 -> BillingTextStyle.H4
        app.layout.TextStyle2.H4Bold -> BillingTextStyle.H4Bold
        app.layout.TextStyle2.BodyLBold -> BillingTextStyle.BodyLBold
        app.layout.TextStyle2.BodyLSemiBold -> BillingTextStyle.BodyLSemiBold
        app.layout.TextStyle2.BodyLMedium -> BillingTextStyle.BodyLMedium
        app.layout.TextStyle2.BodyLRegular -> BillingTextStyle.BodyLRegular
        app.layout.TextStyle2.BodyMBold -> BillingTextStyle.BodyMBold
        app.layout.TextStyle2.BodyMBoldCompact -> BillingTextStyle.BodyMBoldCompact
        app.layout.TextStyle2.BodyMMedium -> BillingTextStyle.BodyMMedium
        app.layout.TextStyle2.BodyMRegular -> BillingTextStyle.BodyMRegular
        app.layout.TextStyle2.BodySBold -> BillingTextStyle.BodySBold
        app.layout.TextStyle2.BodySBoldCompact -> BillingTextStyle.BodySBoldCompact
        app.layout.TextStyle2.BodySMedium -> BillingTextStyle.BodySMedium
        app.layout.TextStyle2.BodySRegular -> BillingTextStyle.BodySRegular
        app.layout.TextStyle2.BodySRegularCompact -> BillingTextStyle.BodySRegularCompact
        app.layout.TextStyle2.CaptionBold -> BillingTextStyle.CaptionBold
        app.layout.TextStyle2.CaptionSemiBold -> BillingTextStyle.CaptionSemiBold
        app.layout.TextStyle2.CaptionMedium -> BillingTextStyle.CaptionMedium
        app.layout.TextStyle2.CaptionMediumCompact -> BillingTextStyle.CaptionMediumCompact
        app.layout.TextStyle2.CaptionRegular -> BillingTextStyle.CaptionRegular
        app.layout.TextStyle2.CaptionXSSemiBold -> BillingTextStyle.CaptionXSSemiBold
        app.layout.TextStyle2.CaptionXSMedium -> BillingTextStyle.CaptionXSMedium
        app.layout.TextStyle2.CaptionXSRegular -> BillingTextStyle.CaptionXSRegular
        app.layout.TextStyle2.CaptionXSRegularSpacing -> BillingTextStyle.CaptionXSRegularSpacing
        app.layout.TextStyle2.Caption13SemiBold -> BillingTextStyle.Caption13SemiBold
        app.layout.TextStyle2.Caption13Medium -> BillingTextStyle.Caption13Medium
    }


    @Composable
    fun ProductCard(
        modifier: Modifier = Modifier,
        name: String,
        description: String,
        leadingIcon: Any? = null,
        isHighlighted: Boolean = true,
        isSelected: Boolean = false,
        enabled: Boolean = true,
        onClick: (Any?) -> Unit
    ) {
        val colors = ThemeProvider.LocalThemeColors.current.contentColors

        val shape = RoundedCornerShape(24.dp)

        // The target is the constant Shade1, so this animation only plays when the theme colour
        // itself changes.
        val strokeColor by animateColorAsState(
            targetValue = colors.Shade1,
            animationSpec = tween(
                durationMillis = 100
            ),
            label = "strokeColor"
        )

        // Clipping before the background keeps the fill inside the rounded shape. The 2 dp border
        // is added only for a selected card.
        val finalModifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.Shade3)
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 2.dp,
                        color = strokeColor,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )

        // A disabled card is drawn at half opacity, and its click handlers return without calling
        // onClick.
        val alpha = if (enabled) 1f else 0.5f

        Row(
            modifier = finalModifier
                .clickableNoIndication {
                    // onClick receives the card's name rather than a product object.
                    if (enabled) onClick(name)
                }
                .padding(start = 16.dp, top = 15.dp, end = 25.dp, bottom = 15.dp)
                .alpha(alpha),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The leading icon is shown only when one is given, cropped to 80 dp width with the
            // same 24 dp corners as the card.
            if (leadingIcon != null) {
                IconButtonWithBadge(
                    icon = leadingIcon,
                    modifier = Modifier
                        .width(80.dp)
                        .clip(RoundedCornerShape(24.dp)),
                    scaleType = ContentScale.Crop,
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 9.dp, top = 6.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                QuizText(
                    text = name,
                    color = colors.Shade1,
                    style = ThemeProvider.LocalTypography.current.bodySBold,
                )
                // An empty description is left out entirely instead of adding an empty line.
                if (description.isNotEmpty()) {
                    QuizText(
                        text = description,
                        color = colors.Shade1,
                        style = ThemeProvider.LocalTypography.current.bodySRegular,
                    )
                }

            }

            // isHighlighted controls whether the selection toggle is shown. The toggle repeats the
            // enabled check before calling onClick with the name.
            if (isHighlighted) {
                AnimatedToggleBox(
                    onClick = { if (enabled) onClick(name) },
                    isChecked = isSelected
                )
            }

        }
    }

    // From StringResources.7.kt


        @JvmStatic
        fun toVerticalAlignment(verticalAlignment: VerticalAlignment): app.layout3.VerticalAlignment {
            return when (verticalAlignment) {
                VerticalAlignment.Top -> app.layout3.VerticalAlignment.Top
                VerticalAlignment.Center -> app.layout3.VerticalAlignment.Center
                VerticalAlignment.Bottom -> app.layout3.VerticalAlignment.Bottom
            }
        }

        // Packs a text range: start in the high 32 bits, end in the low 32 bits
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Both ends must be non-negative, so start never sets the sign bit. For example, start
            // 2 and end 5 pack to 0x0000_0002_0000_0005.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun toShapeStyle(size: Size): ScreenComposables {
            // The when has no else branch; SpecificSize carries its pixel value across, and the
            // other two sizes map to fixed objects.
            return when (size) {
                is WrapContentSize -> app.layout3.WrapContentSize
                is MatchParentSize -> app.layout3.MatchParent
                is SpecificSize -> app.layout3.SpecificSize(value = size.pixels)
            }
        }

        @Composable
        @JvmStatic
        fun renderBillingItem(
            count: Int?,
            icon: DrawableResource,
            spacing: Int,
            title: TextFieldData,
            description: TextFieldData,
            billingItems: Map<String, PurchaseProductInfo>,
            heightState: MutableState<IntSize>?,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(painter = painterResource(icon), contentDescription = null)

                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    BillingItemText(
                        element = title,
                        billingItems = billingItems,
                        list = count?.let { listOf(it) },
                    )
                    Spacer(modifier = Modifier.height(spacing.dp))
                    // The size callback is remembered per heightState, so onSizeChanged keeps a
                    // stable lambda. With a null heightState the reported size is dropped.
                    val onDescriptionSized = remember(heightState) {
                        { size: IntSize -> heightState?.value = size }
                    }
                    BillingItemText(
                        element = description,
                        billingItems = billingItems,
                        modifier = Modifier.onSizeChanged(onDescriptionSized),
                    )
                }
            }
        }

        @JvmStatic
        fun mergeBits(value: Int, bits: Int, mask: Int): Int {
            // Bits inside mask come from bits, and bits outside it from value; value 0xF0, bits
            // 0x05 and mask 0x0F give 0xF5.
            return (value and mask.inv()) or (bits and mask)
        }

        @Composable
        @JvmStatic
        fun renderTrialInfo(
            trialInfo: TrialInfo,
            paddings: PaddingValues = PaddingValues(),
            billingItems: Map<String, PurchaseProductInfo>,
        ) {
            // Both sizes start at zero and are filled by onSizeChanged after layout, so before the
            // first measurement the track is only topInset tall.
            val contentHeight = remember { mutableStateOf(IntSize(0, 0)) }

            val lastStepHeight = remember { mutableStateOf(IntSize(0, 0)) }

            Box(modifier = Modifier.padding(paddings).applySize(trialInfo.size)) {
                val insets = toPaddingValues(LocalDimensions.current.contentInsets)
                val density = LocalDensity.current
                val topInset = insets.calculateTopPadding()

                // Track behind the step icons: a plain bar above the last step and a gradient over the last step
                Box(
                    modifier = Modifier
                        .width(16.dp)
                        .height(with(density) { contentHeight.value.height.toDp() } + topInset)
                ) {
                    // The plain bar's height is content height plus the top inset, minus the last
                    // step's height. At density 2 with a 24 dp inset, 300 px of content and an 80
                    // px last step give 150 + 24 - 40 = 134 dp.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                with(density) { contentHeight.value.height.toDp() } + topInset -
                                    with(density) { lastStepHeight.value.height.toDp() }
                            )
                            .clip(RoundedCornerShape(8))
                            .background(LocalPaywallColors.current.trialTrack)
                    )

                    // Bottom-aligned gradient as tall as the last step plus topInset. Its colour
                    // stops sit at 0, 0.5 and 0.95 of that height, and the end colour holds from
                    // 0.95 down.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(with(density) { lastStepHeight.value.height.toDp() } + topInset)
                            .background(
                                brush = Brush.verticalGradient(
                                    0.0f to LocalPaywallColors.current.trialGradientStart,
                                    0.5f to LocalPaywallColors.current.trialGradientMiddle,
                                    0.95f to LocalPaywallColors.current.trialGradientEnd,
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }

                val onContentSized = remember {
                    { size: IntSize -> contentHeight.value = size }
                }
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(insets)
                        .onSizeChanged(onContentSized)
                ) {
                    // A missing product, or a price that is not SubscriptionProductDetails, falls
                    // back to a TrialPeriod built from FileUtils.of(0, 0) and 0, and its days feed
                    // the badge numbers below.
                    trialInfo.steps.forEachIndexed { index, item ->
                        val trialPeriod = (billingItems[item.title.productId]?.priceInfo as? SubscriptionProductDetails)
                            ?.trialPeriod
                            ?: TrialPeriod(FileUtils.of(0, 0), 0)
                        val days = trialPeriod.days
                        // Day shown in the badge: none on the first step, shifted back on the second, the full trial on the third
                        val count = when (index) {
                            // For example, a 7-day trial shows 5 on the second step and 7 on the
                            // third, while a 3-day trial shows 2 and 3.
                            1 -> if (days <= 3) days - 1 else days - 2
                            2 -> days
                            else -> null
                        }
                        // Steps beyond the third reuse the start icon.
                        val icon = when (index) {
                            0 -> LocalImages.current.trialStartIcon
                            1 -> LocalImages.current.trialReminderIcon
                            2 -> LocalImages.current.trialEndIcon
                            else -> LocalImages.current.trialStartIcon
                        }
                        // Only the last step passes a height state, and the size it reports into
                        // lastStepHeight sets the gradient segment of the track.
                        renderBillingItem(
                            count = count,
                            icon = icon,
                            spacing = item.spacing,
                            title = item.title,
                            description = item.description,
                            billingItems = billingItems,
                            heightState = if (index == trialInfo.steps.size - 1) lastStepHeight else null,
                        )
                        // 16 dp gaps go between steps, not after the last one.
                        if (index < trialInfo.steps.size - 1) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun <T> singleLocalMapOf(entry: Pair<ModifierLocal<T>, T>): ModifierLocalMap {
            return modifierLocalMapOf(entry)
        }

    // From StringResources.8.kt


        @Composable
        fun drawInitialAvatar(
            imageUrl: String?,
            name: String,
            modifier: Modifier = Modifier,
            brush: Brush? = null,
            textStyle: TextStyle = LocalAppTypography.current.initials,
            textColor: Color = LocalAppColors.current.palette.Shade7,
            size: Float = 44f
        ) {
            // With a URL, the image replaces the initial entirely. In both branches the caller's
            // modifier is applied after the size and the circle clip.
            if (imageUrl != null) {
                Image(
                    painter = renderAsyncImage(imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size.dp)
                        .clip(CircleShape)
                        .then(modifier),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Without a brush, the circle is filled with the palette's Green colour.
                Box(
                    modifier = Modifier
                        .size(size.dp)
                        .clip(CircleShape)
                        .then(if (brush != null) Modifier.background(brush) else Modifier.background(LocalAppColors.current.palette.Green, RectangleShape))
                        .then(modifier),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the first character of name is shown, title-cased; an empty name gives
                    // empty text.
                    androidx.compose.material3.Text(
                        text = name.firstOrNull()?.titlecase() ?: "",
                        color = textColor,
                        style = textStyle
                    )
                }
            }
        }

        @Composable
        fun showPlayerSurface(
            playerState: PlayerState,
            modifier: Modifier = Modifier,
            playerResizeMode: PlayerResizeMode
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // The derived state is remembered without keys, so getView is read from the
            // playerState captured on first composition, and a different PlayerState passed later
            // is not seen here.
            val playerView = remember {
                derivedStateOf {
                    playerState.getView()
                }
            }
            Box(
                modifier = modifier
            ) {
                // AndroidView calls the factory once, when the view is created, so the resize mode
                // is applied at creation only.
                androidx.compose.ui.viewinterop.AndroidView(
                    factory = {
                        playerView.value.apply {
                            setResizeMode(playerResizeMode.value)
                        }
                    }
                )
            }

            // Lifecycle management for background/foreground
            DisposableEffect(lifecycleOwner) {
                // Resume and pause events of the host lifecycle are forwarded to the player view.
                // The observer is removed when the owner changes or the composable leaves the
                // composition.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> playerView.value.onResume()
                        Lifecycle.Event.ON_PAUSE -> playerView.value.onPause()
                        else -> Unit
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }

        @Composable
        fun showPlayerWithControls(
            modifier: Modifier = Modifier,
            playerState: PlayerState,
            playerResizeMode: PlayerResizeMode,
            controls: @Composable BoxScope.() -> Unit
        ){
            var sizeRef by remember { mutableStateOf(DpSize.Zero) }
            val density = LocalDensity.current
            Box(
                modifier = modifier
            ) {
                // Converts the surface's pixel size to dp for the controls box. The lambda is
                // remembered per density, so a density change rebuilds it.
                val fn = remember(density){{ size : IntSize ->
                    sizeRef = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                }}
                showPlayerSurface(
                    playerState = playerState,
                    modifier = Modifier
                        .onSizeChanged(fn),
                    playerResizeMode = playerResizeMode
                )
                // The controls are laid over the player at its measured size.
                Box(Modifier.size(sizeRef.width, sizeRef.height)) {
                    // sizeRef starts at DpSize.Zero, so the controls box has zero size until the
                    // surface reports its first measurement.
                    controls.invoke(this)
                }
            }
        }
        /**
         * Column-major 3x3 product lhs × rhs: output[col × 3 + row] is the dot product of lhs row
         * `row` with rhs column `col`.
         */
        fun multiplyMatrix3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val output = FloatArray(9)

            output[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2]
            output[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2]
            output[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]

            output[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5]
            output[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5]
            output[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5]

            output[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8]
            output[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8]
            output[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]

            return output
        }

        /**
         * Treats lhs as the diagonal of a 3x3 matrix and returns diag(lhs) × rhs, which scales row
         * r of rhs by lhs[r]; lhs (2, 1, 1) doubles rhs[0], rhs[3] and rhs[6].
         */
        fun multiplyDiagonalMatrix(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val output = FloatArray(9)

            output[0] = lhs[0] * rhs[0]
            output[1] = lhs[1] * rhs[1]
            output[2] = lhs[2] * rhs[2]

            output[3] = lhs[0] * rhs[3]
            output[4] = lhs[1] * rhs[4]
            output[5] = lhs[2] * rhs[5]

            output[6] = lhs[0] * rhs[6]
            output[7] = lhs[1] * rhs[7]
            output[8] = lhs[2] * rhs[8]

            return output
        }

        /**
         * x, y and z are read before any write. This is needed because the result overwrites the
         * same array, and an earlier write would corrupt the later rows.
         */
        fun transformVector3(matrix: FloatArray, vector: FloatArray) {
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]

            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z
        }

    // From StringResources.9.kt

    @JvmField
    var pendingInstance: z10.b_2? = null

    suspend fun findPendingItem(
        q: z1.o0_2
    ): z1.v_2? {
        var alreadyRemoved = false
        lateinit var current: z1.l_2

        // current is re-read on every pass, and the loop restarts as soon as any item fails
        // df0.a.s. It therefore exits only after a pass in which every item passes.
        selectLoop@ while (true) {
            current = q.c(z1.m_2.Main)
            // alreadyRemoved latches to true the first time a pass sees more than one item and is
            // never reset.
            if (!alreadyRemoved && current.a_3.size > 1) {
                alreadyRemoved = true
            }
            for (item in current.a_3) {
                if (!df0.a.s(item)) continue@selectLoop
            }
            break
        }

        // The first item is returned only when no pass ever saw more than one item and its b()
        // check is false; otherwise the result is null.
        return if (alreadyRemoved || current.a_3[0].b()) null else current.a_3[0]
    }
    fun touchSide(q: z1.o0_2, x: Float): TouchSide
    {
        val touch = x
        // The range comes from the upper 32 bits of q.I.W. The first quarter counts as LEFT, the
        // last quarter as RIGHT, and the middle half or anything outside the range as INVALID;
        // with a range of 400, x = 50 gives LEFT, 350 gives RIGHT and 200 gives INVALID.
        val coordRange = (q.I.W shr 32).toInt()

        if (0f <= touch && touch <= coordRange * 0.25f) return TouchSide.LEFT
        val coordRangeWidth = (q.I.W shr 32).toInt().toFloat()
        return if (touch in coordRangeWidth * 0.75f..coordRangeWidth) TouchSide.RIGHT else TouchSide.INVALID
    }

    /**
     * mapX, mapY and mapW each return one component of matrix × (x, y, z) for a column-major
     * matrix, using the same rows as transformVector3 without needing an array.
     */
    fun mapX(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[0] * x + matrix[3] * y + matrix[6] * z
    }

    fun mapY(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[1] * x + matrix[4] * y + matrix[7] * z
    }

    fun mapW(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[2] * x + matrix[5] * y + matrix[8] * z
    }

    fun insertPair(
        array: Array<Any?>,
        index: Int,
        first: Any?,
        second: Any?,
    ): Array<Any?> {
        // Copies the prefix before index, shifts the suffix two places right, and writes the pair
        // at index and index + 1; [a, b] with index 1 becomes [a, first, second, b]. index must
        // lie in 0..size.
        val arr = arrayOfNulls<Any>(array.size + 2)
        array.copyInto(arr, endIndex = index)
        array.copyInto(arr, index + 2, index, array.size)
        arr[index] = first
        arr[index + 1] = second
        return arr
    }

    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        // Returns a new array without the cells at index and index + 1, so [a, x, y, b] at index 1
        // becomes [a, b]. index must lie in 0..size-2, or copyInto throws.
        val size: Int = array.size - 2
        val arr = arrayOfNulls<Any>(size)


        array.copyInto(arr, endIndex = index)

        array.copyInto(arr, index, index + 2, array.size)

        return arr
    }

    fun newArrayList(vararg items: Any?): ArrayList<Any?> {
        val arraySize: Int = items.size
        y60.b_2.C0(arraySize, "arraySize")
        // The capacity argument is size + 5 + size / 10, computed as a Long; 20 items give 27. It
        // goes through s3.f_2.p0 before the list is allocated and filled.
        val initialArraySize: Int = s3.f_2.p0(arraySize + 5L + (arraySize / 10))
        val arrayList = ArrayList<Any?>(initialArraySize)
        Collections.addAll(arrayList, *items)
        return arrayList
    }


    fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
        // Single-cell counterpart of removePair: [a, b, c] at index 1 becomes [a, c].
        val size: Int = array.size - 1
        val arrpartialResult = arrayOfNulls<Any>(size)


        array.copyInto(arrpartialResult, endIndex = index)

        array.copyInto(arrpartialResult, index, index + 1, array.size)

        return arrpartialResult
    }



    /**
     * The raw IEEE-754 bits of value fill the low 32 bits and bits is ORed in unchanged, so bits
     * should only use the upper half; bits 0x1_0000_0000 with 1.0f gives 0x1_3F80_0000.
     */
    fun packFloatBits(bits: Long, value: Float): Long {
        val bits64 = (value.toBits().toLong() and 0xFFFFFFFFL)
        z2.n_2.b
        val result = bits or bits64
        return result
    }

    fun adaptWhitePoint(d: q1.d_2): q1.d_2 {
        val targetD65 = q1.j_2.b

        if (q1.c_2.a(d.b, q1.c_2.a)) {
            val targetAdaptationMatrix = q1.b_2.b
            val q = d as q1.q_2
            val sourceAdaptationMatrix = q.d
            // A new matrix is built only when the stored point differs from targetD65 by 0.001 or
            // more in x or y; otherwise d is returned as it is.
            if (!isNearlyEqual(sourceAdaptationMatrix, targetD65)) {
                val whiteScale =
                    scaleMatrixPoint(targetAdaptationMatrix.a, sourceAdaptationMatrix.a(),
                        targetD65.a())
                val adaptationMatrix = q.i
                // whiteScale sits on the left of the existing matrix, so for a column vector it
                // applies after that matrix.
                val params = multiplyMatrix3(whiteScale, adaptationMatrix)
                val collisions = q.h
                val name = q.a_3
                return q1.q_2(name, collisions, targetD65, params, q.k, q.n,
                    q.e, q.f, q.g, -1)
            }
        }
        return d
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): t3.e_2? {
        var type: Int

        // Skips events until the first START_TAG (2) or END_DOCUMENT (1). If the document ends
        // first, XmlPullParserException is thrown.
        do {
            type = parser.next()
        } while (type != 2 && type != 1)

        if (type != 2) {
            throw XmlPullParserException("No start tag found")
        }
        // require throws XmlPullParserException unless the parser is on a START_TAG named
        // font-family.
        parser.require(2, null, "font-family")

        if (parser.getName() == "font-family") {
            // Values are read by position from the obtained attributes, and the TypedArray is
            // recycled right after the reads. 1 and 500 are the defaults for the two integer
            // reads, and a missing reference reads as 0.
            val array = resources.obtainAttributes(Xml.asAttributeSet(parser), p3.a.b)
            val authority = array.getString(0)
            val providerPackage = array.getString(4)
            val providerQuery = array.getString(5)
            val certsId = array.getResourceId(1, 0)
            val strategy = array.getInteger(2, 1)
            val timeout = array.getInteger(3, 500)
            val variationSettings = array.getString(6)
            array.recycle()

            // When all three strings are present, child tags are ignored and the result is built
            // from those strings plus the byte lists that loadBase64Arrays decodes from the
            // referenced array.
            if (authority != null && providerPackage != null && providerQuery != null) {

                // Consumes events up to the END_TAG (3) that closes font-family, skipping each
                // child along the way.
                while (parser.next() != 3) {
                    skipXmlSubtree(parser)
                }
                val providerConfig = z3.c_2(
                    authority,
                    providerPackage,
                    providerQuery,
                    loadBase64Arrays(resources, certsId)
                )
                return t3.h_2(providerConfig, strategy, timeout, variationSettings)
            }

            // Otherwise, each child font tag becomes one entry in this list, and any other child
            // tag is skipped.
            val fontList = ArrayList<t3.g_2>()
            while (parser.next() != 3) {
                // Non-start events such as text are passed over without descending.
                if (parser.getEventType() != 2) continue
                if (parser.getName() == "font") {
                    val fontAttrs = resources.obtainAttributes(
                        Xml.asAttributeSet(parser),
                        p3.a.c
                    )
                    // Each value has two candidate indexes, and the second wins when present: 8
                    // over 1 for the weight, 6 over 2, 9 over 3, 7 over 4, and 5 over 0. The
                    // weight defaults to 400, and isItalic is true only when the chosen value is
                    // 1.
                    var weightResId = 1
                    if (fontAttrs.hasValue(8)) {
                        weightResId = 8
                    }
                    val weight = fontAttrs.getInt(weightResId, 400)
                    var styleResId = 2
                    if (fontAttrs.hasValue(6)) {
                        styleResId = 6
                    }
                    val isItalic = 1 == fontAttrs.getInt(styleResId, 0)
                    var ttcIndexResId = 3
                    if (fontAttrs.hasValue(9)) {
                        ttcIndexResId = 9
                    }
                    var fontVarSettingsResId = 4
                    if (fontAttrs.hasValue(7)) {
                        fontVarSettingsResId = 7
                    }
                    val fontVariationSettings = fontAttrs.getString(fontVarSettingsResId)
                    val ttcIndex = fontAttrs.getInt(ttcIndexResId, 0)
                    var resourceResId = 0
                    if (fontAttrs.hasValue(5)) {
                        resourceResId = 5
                    }
                    val resourceId = fontAttrs.getResourceId(resourceResId, 0)
                    val filename = fontAttrs.getString(resourceResId)
                    fontAttrs.recycle()

                    // The font tag's own children are skipped so the outer loop resumes at the
                    // next sibling.
                    while (parser.next() != 3) {
                        skipXmlSubtree(parser)
                    }
                    fontList.add(t3.g_2(weight, ttcIndex, resourceId, filename,
                        fontVariationSettings, isItalic))
                } else {
                    skipXmlSubtree(parser)
                }
            }
            // If no font child was collected, the function falls through to return null.
            if (!fontList.isEmpty()) {
                return t3.f_2(fontList.toTypedArray())
            }
        } else {
            skipXmlSubtree(parser)
        }

        return null
    }

    fun createShutdownAwareExecutor(threadNamePrefix: String): ExecutorService {
        val expected = AtomicLong(1L)
        val threadFactory = r.c_2(threadNamePrefix, expected)

        // One core and one maximum thread with an unbounded queue, so tasks run one at a time in
        // submission order. The queue never fills, so DiscardPolicy only drops tasks rejected
        // after shutdown, and it does so silently.
        val threadPoolExecutor = ThreadPoolExecutor(
            1, 1,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            threadFactory,
            ThreadPoolExecutor.DiscardPolicy()
        )

        // The unconfigurable wrapper hides the ThreadPoolExecutor, so callers cannot change its
        // pool size or policies.
        val finalizingSingleThreadExec = Executors.unconfigurableExecutorService(
            threadPoolExecutor
        )

        // Every call registers one more JVM shutdown hook, whose thread name includes the prefix.
        Runtime.getRuntime().addShutdownHook(
            Thread(
                q70.v_2(threadNamePrefix,
                    finalizingSingleThreadExec, TimeUnit.SECONDS),
                "Crashlytics Shutdown Hook for $threadNamePrefix"
            )
        )
        return finalizingSingleThreadExec
    }

    /**
     * As with Resources.getQuantityString, quantity selects the plural form and formatArgs fill
     * its placeholders.
     */
    fun getQuantityString2(
        quantityId: Int,
        quantity: Int,
        formatArgs: Array<Any?>,
        composer: x0.n_2,
    ): String =  x0.t_2.u0(composer).getQuantityString(quantityId,
        quantity,
        *formatArgs)

    fun requireCompatible(bits1: Long, bits2: Long) {
        // Two checks run in order, each throwing IllegalArgumentException: first hasNoAlpha on
        // either argument, then a comparison through z2.o_2.a whose message names both arguments'
        // descriptions.
        if (hasNoAlpha(bits1) || hasNoAlpha(bits2)) {
            throw IllegalArgumentException(
                "Cannot perform operation for Unspecified type.".toString()
            )
        }
        if (!(z2.o_2.a(z2.n_2.b(bits1),
                z2.n_2.b(bits2)))) {
            throw IllegalArgumentException(
                "Cannot perform operation for " +
                    "${z2.o_2.b(z2.n_2.b(bits1))} and ${z2.o_2.b(
                        z2.n_2.b(bits2)
                    )}".toString()
            )
        }
    }

    fun flushUntil(
        model: x0.r2_2,
        applier: x0.e_2,
        targetInitialIndex: Int
    ) {
        while (true) {
            // Returns once targetInitialIndex lies strictly between model.t and model.s, or when
            // model.t and the target are both 0. Otherwise each pass calls G, calls applier.e only
            // if model.t(model.t) is true, then calls i, and tests again.
            if ((targetInitialIndex > model.t && targetInitialIndex < model.s) ||
                (model.t == 0 && targetInitialIndex == 0)
            ) {
                return
            }

            model.G()

            if (model.t(model.t)) {
                applier.e()
            }

            model.i()
        }
    }
}

// From StringResources.3.kt

@JvmField
var sharedValue: SharedValue? = null

/**
 * Rows recurse through this function, so nesting depth follows the JSON. The when has no else
 * branch, so a new BillingElementJsonModel subtype must be mapped here.
 */
fun convertNode(model: BillingElementJsonModel): LayoutElement {
    return when (model) {
        is TextJsonModel -> TextElement(model.textField.toDisplayItem())
        is SpacerJsonModel -> FixedSpacer(model.size)
        is RowJsonModel -> RowElement(
            flowRow = model.flowRow,
            flowRowSpacer = model.flowRowSpacer,
            horizontalAlignment = model.horizontalAlignment.toAlignment(),
            verticalAlignment = model.verticalAlignment.toVerticalAlignment(),
            elements = model.elements.map { child -> convertNode(child) },
        )
        is BadgeJsonModel -> BadgeElement(
            properties = model.properties?.toBillingProduct(),
            textField = model.textField.toDisplayItem(),
            verticalAlignment = model.verticalAlignment.toVerticalAlignment(),
        )
    }
}

// Throws if [start, end] is not a valid range within a collection of the given size.
fun checkIndexRange(start: Int, end: Int, size: Int) {
    // Same rule and message order as checkRange, but the text is built with
    // MessageFormatting.formatLenient and indexErrorMessage.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    MessageFormatting.formatLenient(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start,
                    )
                } else {
                    indexErrorMessage(end, "end index", size)
                }
            } else {
                indexErrorMessage(start, "start index", size)
            },
        )
    }
}

/**
 * Density and font scale are both 1, so dp, sp and px convert one to one.
 */
fun unitDensity(): Density {
    return Density(1.0f, 1.0f)
}

fun convertSpec(model: BillingPartJsonModel): BillingPartElement {
    // Items go through convertNode, so a part can hold rows and badges nested to any depth.
    return BillingPartElement(
        weight = model.weight,
        paddings = model.paddings.mapPrice(),
        horizontalAlignment = model.horizontalAlignment.toAlignment(),
        items = model.items.map { item -> convertNode(item) },
    )
}

/**
 * Signed bytes 0 to 127 are ASCII, the only single-byte UTF-8 values. Any byte with the high bit
 * set is negative.
 */
fun isSingleByte(value: Byte): Boolean {
    return value >= 0
}

// Overlay whose content slides in vertically and closes either on request or on dismissal.
@Composable
fun ContentVisibility(
    background: OverlayBackground = ColorOverlayBackground(LocalAppTheme.current.colors.scrim),
    dismissible: Boolean = true,
    closeRequested: Boolean = false,
    onVisibilityChanged: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current

    // Visibility and closing together choose the target translation: 0 while visible and not
    // closing, the measured content height otherwise, so the content slides down by its own height
    // when it closes.
    val contentVisible = remember { mutableStateOf(false) }

    val closing = remember { mutableStateOf(false) }

    val targetTranslationY = remember { mutableFloatStateOf(0f) }

    // Recomputed in the effect below as the content height in dp, taken as milliseconds, so
    // content 300 dp tall animates for 300 ms.
    val animationDuration = remember { mutableIntStateOf(0) }

    // Both the target and the duration are states, so a change to either restarts the animation
    // from the current translation.
    val animatedTranslationY = animateFloatAsState(
        targetValue = targetTranslationY.floatValue,
        animationSpec = tween(durationMillis = animationDuration.intValue),
        label = "translationYAnimation",
    )

    val contentHeight = remember { mutableIntStateOf(0) }

    // While closeRequested is true, every composition puts the overlay into the closing state, so
    // it cannot reopen until the flag goes back to false.
    if (closeRequested) {
        contentVisible.value = false
        closing.value = true
    }

    // The first lambda handles dismissal from Onboarding2Root in the same way as closeRequested.
    // dismissible is passed for two consecutive parameters.
    Onboarding2Root(
        {
            contentVisible.value = false
            closing.value = true
        },
        dismissible,
        dismissible,
        background,
        j1.a.K,
    ) {
        Box(
            modifier = Modifier
                .onSizeChanged { size -> contentHeight.intValue = size.height }
                .graphicsLayer { translationY = animatedTranslationY.value }
        ) {
            content()
        }

        // Re-runs whenever visibility or the measured height changes, so both the target
        // translation and the duration follow the content's latest size.
        LaunchedEffect(contentVisible.value, contentHeight.intValue) {
            animationDuration.intValue = with(density) { contentHeight.intValue.toDp().value.toInt() }
            targetTranslationY.floatValue =
                if (contentVisible.value && !closing.value) 0f else contentHeight.intValue.toFloat()
        }
    }

    // onVisibilityChanged fires once, as soon as closing turns true, while the slide-out is still
    // running, not after it finishes.
    LaunchedEffect(closing.value) {
        if (closing.value) {
            onVisibilityChanged?.invoke()
        }
    }

    // Marks the content visible after the first composition, which sends the target translation to
    // 0.
    LaunchedEffect(Unit) {
        contentVisible.value = true
    }
}

fun convertElement(model: PaywallElementJsonModel): BillingElement {
    // Each JSON subtype maps to one element model. Optional properties stay null or go through
    // toBillingProduct, and the when has no else branch, so a new PaywallElementJsonModel subtype
    // must be added here. For billing products, corners, badge and selectedPart are optional,
    // while part is always converted.
    return when (model) {
        is ImageJsonModel -> model.corners.let { corners ->
            ImageElement(
                model.url,
                model.contentDescription,
                model.size.toShapeStyle(),
                CornerRadii(corners.topStart, corners.topEnd, corners.bottomStart, corners.bottomEnd),
                model.clipToBounds,
            )
        }
        is TextFieldElementJsonModel -> TextFieldElement(
            model.properties?.toBillingProduct(),
            model.textField.toDisplayItem(),
        )
        is AlignedTextJsonModel -> AlignedTextElement(
            model.properties?.toBillingProduct(),
            model.size.toShapeStyle(),
            model.horizontalAlignment.toAlignment(),
            model.textField.toDisplayItem(),
        )
        is TextRowElementJsonModel -> TextRowElement(
            model.properties?.toBillingProduct(),
            model.textRow.toTextRow(),
        )
        is TextColumnJsonModel -> TextColumn(
            model.properties?.toBillingProduct(),
            model.spacing,
            model.texts.map { text -> text.toDisplayItem() },
        )
        is FixedSpacerJsonModel -> FixedSpacerNode(model.size)
        is ShowAllPlansJsonModel -> ShowAllPlans(
            model.textField.toDisplayItem(),
            model.paddings.mapPrice(),
            model.properties?.toBillingProduct(),
            model.size.toShapeStyle(),
        )
        is BillingContainerJsonModel -> BillingContainer(
            when (model.orientation) {
                OrientationJsonModel.VERTICAL -> Orientation.Vertical
                OrientationJsonModel.HORIZONTAL -> Orientation.Horizontal
            },
            model.spacing,
            model.scrollable,
            model.equalWidth,
            model.products.map { product ->
                BillingProductElement(
                    product.productId,
                    product.title,
                    product.corners?.let { corners ->
                        CornerRadii(corners.topStart, corners.topEnd, corners.bottomStart, corners.bottomEnd)
                    },
                    product.badge?.let { badge ->
                        BadgeElement(
                            properties = badge.properties?.toBillingProduct(),
                            textField = badge.textField.toDisplayItem(),
                            verticalAlignment = badge.verticalAlignment.toVerticalAlignment(),
                        )
                    },
                    convertSpec(product.part),
                    product.selectedPart?.let { part -> convertSpec(part) },
                    null,
                )
            },
        )
        is ListContainerJsonModel -> ListContainer(
            model.spacing,
            model.properties?.toBillingProduct(),
            model.showBullets,
            model.rows.map { row -> row.toTextRow() },
        )
        is TrialInfoJsonModel -> TrialInfo(
            model.properties?.toBillingProduct(),
            model.steps.map { step ->
                TrialInfoElement(step.day, step.title.toDisplayItem(), step.subtitle.toDisplayItem())
            },
        )
    }
}

fun indexErrorMessage(index: Int, description: String, size: Int): String {
    // Same cases as rangeErrorMessage, built with MessageFormatting.formatLenient. index is
    // assumed to be out of range, and a negative size throws instead of returning a message.
    if (index < 0) {
        return MessageFormatting.formatLenient("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return MessageFormatting.formatLenient(
        "%s (%s) must not be greater than size (%s)",
        description,
        index,
        size,
    )
}

// From StringResources.6.kt

/**
 * Draws the text of [element]. When the element refers to an entry of [billingItems] that has a
 * duration, the text is resolved from that entry's billing data (price, duration, discount)
 * according to the element's billing field type.
 */
@Composable
public fun BillingItemText(
  element: TextFieldData,
  billingItems: Map<String, PurchaseProductInfo>,
  modifier: Modifier = Modifier,
  padding: PaddingValues = PaddingValues(),
  decoration: ElementDecoration? = null,
  formatArgs: List<Any>? = null,
) {
  // Without a matching billing item, or when the item has no duration, the label is the raw text,
  // which then goes through localisation below.
  val item = billingItems[element.billingItemId]
  val text = element.text
  val duration = item?.duration
  var label = if (item == null || duration == null) {
    text
  } else {
    val discountText = item.discountText
    val discountPercent = item.discountPercent
    // Percentage from the billing item, or else the digits of its discount text (zero counts as none).
    val percent = discountPercent
        ?: discountText?.filter { it.isDigit() }?.toIntOrNull()?.takeIf { it != 0 }
    // Example for percent: a discountText of "-40%" with no discountPercent yields 40. "0%" yields
    // null, so the original-price and discount fields below render nothing.
    val product = item.product
    val price = product.priceDetails.amount
    // Each field type computes a value, and formatTextOrDefault places it in the element's own
    // string when that string is set.
    when (element.billingFieldType) {
      // The duration amount is truncated to Int, so 1.5 shows as 1.
      BillingFieldType.DURATION_AMOUNT -> stringResource(element, duration.amount.toInt())
      BillingFieldType.DURATION -> {
        val count = duration.amount.toInt()
        formatTextOrDefault(
          element,
          when (duration.unit) {
            // localizedPlural gets count both as the quantity that picks the plural form and as
            // its format argument.
            PeriodUnit.DAY -> localizedPlural(Strings.days, count, count)
            PeriodUnit.WEEK -> localizedPlural(Strings.weeks, count, count)
            PeriodUnit.MONTH -> localizedPlural(Strings.months, count, count)
            PeriodUnit.YEAR -> localizedPlural(Strings.years, count, count)
            PeriodUnit.LIFETIME -> localizedString(Strings.lifetimeDuration)
            else -> ""
          },
        )
      }
      // The original price is rebuilt as price × (1 + percent / 100); 40 percent on a price of 60
      // gives 84. Without a percent, the field renders empty.
      BillingFieldType.ORIGINAL_PRICE -> percent?.let {
        val original = product.priceDetails.copy(amount = it / 100f * price + price)
        formatTextOrDefault(element, formatPrice(original.amount, original.currency))
      } ?: ""
      BillingFieldType.PRICE -> {
        val details = product.priceDetails
        formatTextOrDefault(element, formatPrice(details.amount, details.currency))
      }
      BillingFieldType.PERIOD -> {
        val count = duration.amount.toInt()
        formatTextOrDefault(
          element,
          when (duration.unit) {
            // A count of 1 uses the bare unit word. Other counts combine the number with the
            // plural unit through countWithUnitFormat.
            PeriodUnit.DAY -> if (count == 1) {
              localizedString(Strings.day)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.days, count, count))
            }
            PeriodUnit.WEEK -> if (count == 1) {
              localizedString(Strings.week)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.weeks, count, count))
            }
            PeriodUnit.MONTH -> if (count == 1) {
              localizedString(Strings.month)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.months, count, count))
            }
            PeriodUnit.YEAR -> if (count == 1) {
              localizedString(Strings.year)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.years, count, count))
            }
            PeriodUnit.LIFETIME -> localizedString(Strings.lifetimePeriod)
            else -> ""
          },
        )
      }
      // The rebuilt original price is spread over the duration's days and scaled to displayUnit by
      // 7, 28 or 365; an original of 84 over 84 days is 1 per day, or 7 per week. An unsupported
      // display unit gives 0.
      BillingFieldType.ORIGINAL_UNIT_PRICE -> percent?.let {
        val original = product.priceDetails.copy(amount = it / 100f * price + price)
        val dailyPrice = toDaysFraction(duration, original.amount)
        // Scales the daily price to the item's display unit.
        val unitPrice = when (item.displayUnit) {
          PeriodUnit.DAY -> dailyPrice
          PeriodUnit.WEEK -> dailyPrice * 7
          PeriodUnit.MONTH -> dailyPrice * 28
          PeriodUnit.YEAR -> dailyPrice * 365
          else -> 0f
        }
        formatTextOrDefault(element, formatPrice(unitPrice, original.currency))
      } ?: ""
      BillingFieldType.ORIGINAL_PRICE_LABEL -> percent?.let {
        formatTextOrDefault(
          element,
          formatDurationLabel(
            product.priceDetails.copy(amount = it / 100f * price + price),
            duration,
            item.displayUnit,
          ),
        )
      } ?: ""
      BillingFieldType.PRICE_LABEL ->
          formatTextOrDefault(element, formatDurationLabel(product.priceDetails, duration, item.displayUnit))
      // Shown only when some percent was found. discountText is preferred verbatim; otherwise
      // discountPercent is formatted into the percentOff string.
      BillingFieldType.DISCOUNT -> percent?.let {
        formatTextOrDefault(
          element,
          discountText ?: localizedString(Strings.percentOff, discountPercent ?: 0),
        )
      } ?: ""
      // Only subscription products carry a period, so other products give an empty label.
      BillingFieldType.SUBSCRIPTION_PERIOD ->
          (product as? SubscriptionProductDetails)?.period?.let { period ->
            stringResource(element, period.count)
          } ?: ""
      // The text is resolved as a localisation key without format arguments.
      BillingFieldType.LOCALIZED_TEXT -> text.localizeKey()
      else -> text
    }
  }
  // Any label still equal to the raw text, including the fallbacks above, is resolved as a
  // localisation key with formatArgs.
  if (label == text) {
    label = text.localizeKey(*(formatArgs?.toTypedArray() ?: arrayOf()))
  }
  // An empty label renders nothing at all, so fields without data, such as a missing discount,
  // take no space.
  if (label.isNotEmpty()) {
    val textModifier = modifier.then(layoutModifier(element.layout)).padding(padding).withDecoration(decoration)
    // Uppercasing happens after localisation, so translated text is uppercased too, using Kotlin's
    // invariant-locale rules.
    if (element.uppercase) {
      label = label.uppercase()
    }
    // This when has no else branch, so a new TextStyleType constant fails to compile until it is
    // mapped here.
    val style = when (element.textStyle) {
      TextStyleType.DISPLAY_REGULAR -> LocalTypographyScale.current.displayRegular
      TextStyleType.DISPLAY_MEDIUM -> LocalTypographyScale.current.displayMedium
      TextStyleType.DISPLAY_SEMI_BOLD -> LocalTypographyScale.current.displaySemiBold
      TextStyleType.DISPLAY_BOLD -> LocalTypographyScale.current.displayBold
      TextStyleType.HEADLINE_REGULAR -> LocalTypographyScale.current.headlineRegular
      TextStyleType.HEADLINE_MEDIUM -> LocalTypographyScale.current.headlineMedium
      TextStyleType.HEADLINE_SEMI_BOLD -> LocalTypographyScale.current.headlineSemiBold
      TextStyleType.HEADLINE_BOLD -> LocalTypographyScale.current.headlineBold
      TextStyleType.TITLE_REGULAR -> LocalTypographyScale.current.titleRegular
      TextStyleType.TITLE_MEDIUM -> LocalTypographyScale.current.titleMedium
      TextStyleType.TITLE_SEMI_BOLD -> LocalTypographyScale.current.titleSemiBold
      TextStyleType.TITLE_BOLD -> LocalTypographyScale.current.titleBold
      TextStyleType.SUBTITLE_REGULAR -> LocalTypographyScale.current.subtitleRegular
      TextStyleType.SUBTITLE_MEDIUM -> LocalTypographyScale.current.subtitleMedium
      TextStyleType.SUBTITLE_SEMI_BOLD -> LocalTypographyScale.current.subtitleSemiBold
      TextStyleType.SUBTITLE_BOLD -> LocalTypographyScale.current.subtitleBold
      TextStyleType.BODY_REGULAR -> LocalTypographyScale.current.bodyRegular
      TextStyleType.BODY_MEDIUM -> LocalTypographyScale.current.bodyMedium
      TextStyleType.BODY_SEMI_BOLD -> LocalTypographyScale.current.bodySemiBold
      TextStyleType.BODY_BOLD -> LocalTypographyScale.current.bodyBold
      TextStyleType.LABEL_REGULAR -> LocalTypographyScale.current.labelRegular
      TextStyleType.LABEL_MEDIUM -> LocalTypographyScale.current.labelMedium
      TextStyleType.LABEL_SEMI_BOLD -> LocalTypographyScale.current.labelSemiBold
      TextStyleType.LABEL_BOLD -> LocalTypographyScale.current.labelBold
      TextStyleType.CAPTION_REGULAR -> LocalTypographyScale.current.captionRegular
      TextStyleType.CAPTION_MEDIUM -> LocalTypographyScale.current.captionMedium
      TextStyleType.CAPTION_SEMI_BOLD -> LocalTypographyScale.current.captionSemiBold
      TextStyleType.CAPTION_BOLD -> LocalTypographyScale.current.captionBold
    }
    // A colour string that fails to parse renders in black, through parseHexColor's fallback.
    val color = parseHexColor(element.color)
    val textDecoration = if (element.strikethrough) TextDecoration.LineThrough else TextDecoration.None
    val textAlign = when (element.alignment) {
      TextAlignment.START -> TextAlign.Start
      TextAlignment.CENTER -> TextAlign.Center
      TextAlignment.END -> TextAlign.End
    }
    Text(
      text = label,
      modifier = textModifier,
      color = color,
      textDecoration = textDecoration,
      textAlign = textAlign,
      style = style,
    )
  }
}
