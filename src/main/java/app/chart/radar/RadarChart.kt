/*
 * Draws concentric progress rings, one for each ability axis, inside a box layout. It uses a
 * composer that tracks which arguments changed, so calls whose arguments did not change can be
 * skipped. drawRadarChart resolves its defaults and builds a score for each axis from the optional
 * DiagramData. For each axis it calls drawValueLabel for a static ring when showGrid is true, or
 * drawValueItem for an animated ring otherwise. Each function opens a restart group and computes
 * three dirty bits per parameter. It then either skips its body or runs it, and finally stores a
 * lambda holding its own arguments so that the composer can rerun that call alone.
 */
package app.chart.radar

import app.theme.AccentColors
import app.theme.BaseColors
import app.theme.ThemeColors
import app.workout.diagram.AbilityProgress
import app.workout.diagram.DiagramData
import app.workout.diagram.PointType
import arcchart.ArcCharts
import box.BoxPolicies
import colors.PointColors
import groups.GroupHelpers
import node.NodeSetters
import ring.ProgressRings
import runtime.Applier
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableFloatState
import runtime.SkippableUpdater
import runtime.SnapshotFloatState
import saveable.Saveables
import theme.ThemeProvider
import promo.config.Alignments
import promo.config.Modifiers
import ui.arc.ArcDirection
import updater.Updaters

object RadarChart {
    /**
     * Axis order used when drawRadarChart's axes default bit (4) is set. The position of an axis
     * in this list also sets the size of its ring.
     */
    @JvmField
    val DefaultAxes: List<PointType> =
        listOf(PointType.Strength, PointType.Endurance, PointType.Coordination, PointType.Flexibility)

    /**
     * Draws one animated ring; both values animate from their saved start values.
     */
    @JvmStatic
    fun drawValueItem(
        size: Float,
        baseColor: Long,
        progressColor: Long,
        value: Float,
        scoreValue: Float,
        maxValue: Int,
        duration: Int,
        width: Float,
        height: Float,
        direction: ArcDirection?,
        startDirection: ArcDirection?,
        animateIn: Boolean,
        animateOut: Boolean,
        composer: Composer?,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) {
        // A composer that is null or of another type is rejected by this cast, so callers must
        // pass a ComposerImpl.
        val composerImpl = composer as ComposerImpl
        // Opens the restart group that endRestartGroup closes at the end of the function.
        // Everything emitted in between belongs to this call's slot in the composition.
        composerImpl.startRestartGroup(1729850247)
        // Each parameter owns a bit group telling whether it changed since the last composition.
        var dirty: Int
        // Slot for size. A set default bit marks the slot 6. If the caller sent no information
        // (bits 0xe are zero), the slot becomes 4 when the composer saw a change and 2 when it did
        // not. Example: caller flags 0 and a changed size gives dirty = 4.
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(size)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // Every later parameter repeats this rule three bits higher. For example, baseColor uses
        // mask 0x70 with 32 or 16, and progressColor uses 0x380 with 256 or 128.
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(baseColor)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(progressColor)) 256 else 128)
        }
        if ((defaultFlags and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(value)) 2048 else 1024)
        }
        if ((defaultFlags and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(scoreValue)) 16384 else 8192)
        }
        if ((defaultFlags and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changedFlags and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(maxValue)) 131072 else 65536)
        }
        if ((defaultFlags and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changedFlags and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(duration)) 1048576 else 524288)
        }
        if ((defaultFlags and 0x80) != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(width)) 8388608 else 4194304)
        }
        if ((defaultFlags and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(height)) 67108864 else 33554432)
        }
        // Kept so that an omitted direction can be replaced with Clockwise further down.
        val directionDefault = defaultFlags and 0x200
        if (directionDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changedFlags and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(direction)) 536870912 else 268435456)
        }
        val startDirectionDefault = defaultFlags and 0x400
        // Parameters after direction do not fit in one Int. startDirection, animateIn and
        // animateOut therefore use a second word that starts again at the lowest group.
        var dirty2: Int
        if (startDirectionDefault != 0) {
            dirty2 = changedFlags2 or 6
        } else if ((changedFlags2 and 0xe) == 0) {
            dirty2 = changedFlags2 or (if (composerImpl.changed(startDirection)) 4 else 2)
        } else {
            dirty2 = changedFlags2
        }
        if ((defaultFlags and 0x800) != 0) {
            dirty2 = dirty2 or 0x30
        } else if ((changedFlags2 and 0x70) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changed(animateIn)) 32 else 16)
        }
        if ((defaultFlags and 0x1000) != 0) {
            dirty2 = dirty2 or 0x180
        } else if ((changedFlags2 and 0x380) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changed(animateOut)) 256 else 128)
        }
        val arcDirection: ArcDirection?
        val arcStartDirection: ArcDirection?
        if ((0x5b6db6db and dirty) == 306783378 && (dirty2 and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            arcDirection = direction
            arcStartDirection = startDirection
        } else {
            // Omitted directions become Clockwise. This happens only on the running path, so a
            // skipped call keeps the raw values.
            if (directionDefault != 0) {
                arcDirection = ArcDirection.Clockwise
            } else {
                arcDirection = direction
            }
            if (startDirectionDefault != 0) {
                arcStartDirection = ArcDirection.Clockwise
            } else {
                arcStartDirection = startDirection
            }
            // Key for rememberSaveable, so a different value starts a fresh saved state.
            val valueKeys = arrayOf<Any?>(value)
            composerImpl.startReplaceableGroup(-1199337825)
            // This value slot and the score slot below are reused by the effect group near the
            // end.
            val valueChanged = dirty and 0x1c00
            // The initializer is rebuilt when animateIn's slot reads changed (32) or value's slot
            // reads changed (2048). This keeps it built from the current value and animateIn.
            val invalidValue = ((dirty2 and 0x70) == 32) or (valueChanged == 2048)
            var valueInit = composerImpl.rememberedValue()
            val empty = Composers.Empty
            // Composers.Empty marks a slot that has nothing remembered yet, as happens on the
            // first composition.
            if (invalidValue || valueInit === empty) {
                valueInit = InitialValueLambda(value, animateIn, 0)
                composerImpl.updateRememberedValue(valueInit)
            }
            val valueInitBlock = valueInit as Function0<*>
            composerImpl.end(false)
            // Returns a MutableFloatState that lasts across recompositions. It is created again
            // only when the value key changes.
            val valueState = Saveables.rememberSaveable(valueKeys, null, null, valueInitBlock, composerImpl, 6) as MutableFloatState
            val scoreKeys = arrayOf<Any?>(scoreValue)
            // Same scheme for the score. It is keyed on scoreValue and rebuilt when animateOut's
            // slot reads 256 or scoreValue's slot reads 16384.
            composerImpl.startReplaceableGroup(-1199333149)
            val scoreChanged = dirty and 0xe000
            val invalidScore = ((dirty2 and 0x380) == 256) or (scoreChanged == 16384)
            var scoreInit = composerImpl.rememberedValue()
            if (invalidScore || scoreInit === empty) {
                scoreInit = InitialValueLambda(scoreValue, animateOut, 1)
                composerImpl.updateRememberedValue(scoreInit)
            }
            val scoreInitBlock = scoreInit as Function0<*>
            composerImpl.end(false)
            val scoreState = Saveables.rememberSaveable(scoreKeys, null, null, scoreInitBlock, composerImpl, 6) as MutableFloatState
            val modifier = androidx.compose.foundation.layout.c_2.m(Modifiers.Empty, size)
            // Reads the state's current float. The arc therefore shows whatever the state holds at
            // this moment, not necessarily the target value.
            val animatedValue = (valueState as SnapshotFloatState).floatValue
            val themeLocal = ThemeProvider.LocalTheme
            (composerImpl.consume(themeLocal) as ThemeColors).base
            val shade = BaseColors.Shade1
            val animatedScore = (scoreState as SnapshotFloatState).floatValue
            (composerImpl.consume(themeLocal) as ThemeColors).accent
            val accent = AccentColors.Primary
            // The shifts move each forwarded dirty group into the slot that animatedArc uses for
            // that argument. For example, (dirty shl 3) and 0x380 carries baseColor's group.
            val shiftedLeft = dirty shl 3
            val shiftedRight = dirty shr 18
            ArcCharts.animatedArc(
                animatedValue, height, baseColor, progressColor, modifier, maxValue, animatedScore, shade, accent,
                width, duration, null, null, arcDirection, arcStartDirection, composerImpl,
                (shiftedLeft and 0x380) or ((dirty shr 21) and 0x70) or (shiftedLeft and 0x1c00) or
                    (dirty and 0x70000) or ((dirty shl 6) and 0x70000000),
                (shiftedRight and 0x1c00) or (shiftedRight and 0xe) or ((dirty2 shl 12) and 0xe000),
                6144
            )
            // The effect lambda is rebuilt when either state object or either target value
            // changed. It therefore always captures the current states and targets.
            composerImpl.startReplaceableGroup(-1199307209)
            val invalidEffect = composerImpl.changed(valueState) or (valueChanged == 2048) or
                composerImpl.changed(scoreState) or (scoreChanged == 16384)
            var effect = composerImpl.rememberedValue()
            if (invalidEffect || effect === empty) {
                val animate = AnimateValuesLambda(value, scoreValue, valueState, scoreState, null)
                composerImpl.updateRememberedValue(animate)
                effect = animate
            }
            val effectBlock = effect as Function2<*, *, *>
            composerImpl.end(false)
            // The keys passed are value and scoreValue, together with the effect lambda remembered
            // above.
            ComposeHelpers.launchedEffect(value, scoreValue, effectBlock, composerImpl)
        }
        // When the scope is null, no restart block is stored.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Stores the resolved directions. Because defaultFlags is passed along as well,
            // omitted directions resolve to Clockwise again on a restart.
            scope.block = ValueItemLambda(
                size, baseColor, progressColor, value, scoreValue, maxValue, duration, width, height,
                arcDirection, arcStartDirection, animateIn, animateOut, changedFlags, changedFlags2, defaultFlags
            )
        }
    }

    /**
     * Draws one ring without animation.
     */
    @JvmStatic
    fun drawValueLabel(
        size: Float,
        baseColor: Long,
        progressColor: Long,
        value: Float,
        scoreValue: Float,
        maxValue: Int,
        width: Float,
        height: Float,
        composer: Composer?,
        changedFlags: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-99599794)
        var dirty: Int
        // Same dirty scheme as drawValueItem but with no default bits, because this function has
        // no optional parameters.
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(size)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(baseColor)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(progressColor)) 256 else 128)
        }
        if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(value)) 2048 else 1024)
        }
        if ((changedFlags and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(scoreValue)) 16384 else 8192)
        }
        if ((0x70000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(maxValue)) 131072 else 65536)
        }
        if ((changedFlags and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(width)) 1048576 else 524288)
        }
        if ((changedFlags and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(height)) 8388608 else 4194304)
        }
        // This function holds no remembered state or effect, so skipping depends only on the
        // masked dirty bits and on the composer's skipping flag.
        if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.m(Modifiers.Empty, size)
            val themeLocal = ThemeProvider.LocalTheme
            (composerImpl.consume(themeLocal) as ThemeColors).base
            val shade = BaseColors.Shade1
            (composerImpl.consume(themeLocal) as ThemeColors).accent
            val accent = AccentColors.Primary
            // The shifts place the dirty groups of the forwarded arguments into progressRing's own
            // slots, so progressRing can reuse this change information.
            val shifted = dirty shl 15
            ProgressRings.progressRing(
                modifier, value, maxValue, scoreValue, height, shade, baseColor, progressColor, accent, width,
                null, 0, composerImpl,
                ((dirty shr 6) and 0x70) or ((dirty shr 3) and 0x1c00) or ((dirty shr 9) and 0xe000) or
                    (shifted and 0x380000) or (shifted and 0x1c00000) or ((dirty shl 9) and 0x70000000),
                0,
                3072
            )
        }
        // A non-null scope gets a lambda that calls drawValueLabel again with the same arguments
        // and changedFlags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ValueLabelLambda(size, baseColor, progressColor, value, scoreValue, maxValue, width, height, changedFlags)
        }
    }

    /**
     * Draws one ring per axis, each ring [itemSpacing] larger than the one before.
     */
    @JvmStatic
    fun drawRadarChart(
        pointsMap: Map<PointType, AbilityProgress>,
        scores: DiagramData?,
        axes: List<PointType>?,
        durationMillis: Int,
        itemSpacing: Int,
        width: Float,
        height: Float,
        radius: Float,
        direction: ArcDirection?,
        startDirection: ArcDirection?,
        animateIn: Boolean,
        animateOut: Boolean,
        showGrid: Boolean,
        composer: Composer?,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) {
        // The parameters are copied into vars so that the default bits below can overwrite them.
        // The restart lambda then stores the resolved values.
        var durationMillis = durationMillis
        var animateIn = animateIn
        var animateOut = animateOut
        var showGrid = showGrid
        var axes = axes
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(186846516)
        val dirty: Int
        // When axes is defaulted, its dirty group (0x380) is cleared, so the caller's flags for
        // the omitted argument are not reused.
        if ((defaultFlags and 4) != 0) {
            axes = DefaultAxes
            dirty = changedFlags and 0x380.inv()
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 8) != 0) {
            // Default animation length in milliseconds when the duration bit (8) is set.
            durationMillis = 2000
        }
        val arcDirection: ArcDirection?
        if ((defaultFlags and 0x100) != 0) {
            arcDirection = ArcDirection.Clockwise
        } else {
            arcDirection = direction
        }
        val arcStartDirection: ArcDirection?
        if ((defaultFlags and 0x200) != 0) {
            arcStartDirection = ArcDirection.Clockwise
        } else {
            arcStartDirection = startDirection
        }
        // Defaults are animateIn true, animateOut true and showGrid false, so a call that omits
        // showGrid draws animated rings.
        if ((defaultFlags and 0x400) != 0) {
            animateIn = true
        }
        if ((defaultFlags and 0x800) != 0) {
            animateOut = true
        }
        if ((defaultFlags and 0x1000) != 0) {
            showGrid = false
        }
        val alignment = Alignments.TopStart
        composerImpl.startReplaceableGroup(733328855)
        val modifier = Modifiers.Empty
        val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(alignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // The key hash and the local map are read before the node is emitted so that they can be
        // written onto it.
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = NodeSetters.Constructor
        val content = androidx.compose.ui.layout.a.j(modifier)
        // Emitting a node requires an Applier. Any other applier ends the call with an exception.
        if (composerImpl.applier !is Applier) {
            kotlin.jvm.internal.p_2.F()
            throw null
        }
        composerImpl.startReusableNode()
        // On the first composition a new layout node is created with factory. Later compositions
        // reuse the existing node.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
        Updaters.set(composerImpl, localMap, NodeSetters.SetCompositionLocalMap)
        val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
        // The key hash is written on insert, or when the remembered hash differs, so unchanged
        // recompositions skip the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            GroupHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        io.sentry.x_2.v(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Builds the score for each axis from the optional DiagramData. With null scores the map
        // is empty and every ring gets a score of 0.
        val scoreMap: Map<PointType, Int?> = scores?.let {
            mapOf(
                Pair(PointType.Strength, it.strength.points),
                Pair(PointType.Endurance, it.endurance.points),
                Pair(PointType.Coordination, it.coordination.points),
                Pair(PointType.Flexibility, it.flexibility.points))
        } ?: emptyMap()
        composerImpl.startReplaceableGroup(398704301)
        // axes must be non-null here unless it was defaulted, otherwise this throws a
        // NullPointerException. The index sets the ring size: radius 100 and itemSpacing 20 give
        // sizes 100, 120, 140 and 160 for the four default axes.
        axes!!.forEachIndexed { index, pointType ->
            val achieved = pointsMap[pointType]?.achieved() ?: 0
            val possible = pointsMap[pointType]?.possible() ?: 0
            if (showGrid) {
                // Each branch uses its own replaceable group key, so toggling showGrid does not
                // mix up the slots each branch remembers.
                composerImpl.startReplaceableGroup(-2125676384)
                val size = radius + index * itemSpacing
                val baseColor = PointColors.baseColor(pointType, composerImpl)
                val progressColor: Long
                // The highlight color is used only when achieved exceeds possible. Achieved 12 of
                // 10 is highlighted, while 10 of 10 uses the base color for both base and
                // progress.
                if (achieved > possible) {
                    composerImpl.startReplaceableGroup(-68562286)
                    progressColor = PointColors.highlightColor(pointType, composerImpl)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-68560620)
                    progressColor = PointColors.baseColor(pointType, composerImpl)
                    composerImpl.end(false)
                }
                val scoreValue = scoreMap[pointType]?.toFloat() ?: 0.0f
                // Only the width and height groups are forwarded, moved three bits up into
                // drawValueLabel's slots. All other slots are zero, so drawValueLabel compares
                // those arguments itself.
                val shifted = dirty shl 3
                drawValueLabel(
                    size, baseColor, progressColor, achieved.toFloat(), scoreValue, possible, width, height,
                    composerImpl, (shifted and 0x380000) or (shifted and 0x1c00000)
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(-2124969615)
                val size = radius + index * itemSpacing
                val baseColor = PointColors.baseColor(pointType, composerImpl)
                val progressColor = PointColors.highlightColor(pointType, composerImpl)
                val scoreValue = scoreMap[pointType]?.toFloat() ?: 0.0f
                // Forwards the dirty groups of duration, width, height, direction, startDirection,
                // animateIn and animateOut into drawValueItem's slots. defaultFlags is 0 because
                // every argument is passed explicitly.
                val shifted = dirty shl 6
                val shifted2 = changedFlags2 shl 3
                drawValueItem(
                    size, baseColor, progressColor, achieved.toFloat(), scoreValue, possible, durationMillis,
                    width, height, arcDirection, arcStartDirection, animateIn, animateOut, composerImpl,
                    ((dirty shl 9) and 0x380000) or (0x1c00000 and shifted) or (shifted and 0xe000000) or
                        ((dirty shl 3) and 0x70000000),
                    ((dirty shr 27) and 0xe) or (shifted2 and 0x70) or (shifted2 and 0x380),
                    0
                )
                composerImpl.end(false)
            }
        }
        // Closes the remaining groups opened for the box node and its content. These must pair
        // with the starts above.
        GroupHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Stores the resolved axes, duration and flags. defaultFlags is kept too, so the
            // default bits are applied again on a restart.
            scope.block = RadarChartLambda(
                pointsMap, scores, axes, durationMillis, itemSpacing, width, height, radius,
                arcDirection, arcStartDirection, animateIn, animateOut, showGrid,
                changedFlags, changedFlags2, defaultFlags
            )
        }
    }
}
