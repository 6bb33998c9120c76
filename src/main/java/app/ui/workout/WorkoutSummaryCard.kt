/*
 * Renders a summary card as a row layout node spaced by 8 that holds a remote image and a column.
 * The column holds a flow row with a colored badge, followed by a title text and a subtitle text.
 * The image receives a drawing overlay only on passes where imageLoaded is true. The callback
 * handed to the image call is derived from imageLoaded through rememberStateSetter. Three layout
 * nodes are opened, nested as row, column and flow row, each with its own measure policy, local
 * map and key hash.
 */
package app.ui.workout

import app.sylalio.android.R
import buttons.BundleCompat
import app.theme.BaseColors
import colors.ThemeColors
import app.theme.YellowColors
import compose.BooleanHashing
import app.billing.ui.ScreenComposables
import functions.ContentFunction
import images.AnswerResolver
import io.sentry.x_2
import layout.Arrangement
import layout.ColumnPolicies
import layout.PaddingSpec
import layout.RowColumnHelper
import layout.RowPolicies
import layoutnode.ComposeNodeCompanion
import measure.ContentScales
import modifier.AlignmentCompanion
import modifier.ModifierCompanion
import runtime.Applier
import runtime.CalendarContentSlot
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.State
import shapes.RoundedCornerShapes
import theme.ThemeLocals
import typography.AppTypography
import updater.FlowUtils

/**
 * overlayColor and badgeColor are Long color values passed on unchanged, and imageLoaded is read
 * once per run to decide whether the overlay is added.
 */
class WorkoutSummaryCard(
    val imageUrl: String,
    val overlayColor: Long,
    val imageLoaded: State<Boolean>,
    val title: String,
    val subtitle: String,
    val badgeColor: Long,
) : ContentFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        // Only bits 0, 4 and 6 of these flags decide skipping, and the value 16 among them allows
        // it.
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing this content reads has changed.
        if ((changedFlags and 0x51) == 16 && (composerArg as ComposerImpl).skipping()) {
            composerArg.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val modifierE = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spacing = Arrangement.spacedBy(8f)
            val imageUrl = this.imageUrl
            val title = this.title
            val subtitle = this.subtitle
            val badgeColor = this.badgeColor
            val composer = composerArg as ComposerImpl
            composer.startReplaceableGroup(693286680)
            val measurePolicy = RowPolicies.rowMeasurePolicy(spacing, AlignmentCompanion.top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentLocalMap()
            val factory = ComposeNodeCompanion.factory
            val layoutModifier = androidx.compose.ui.layout.a.j(modifierE)
            // This applier check is computed once and reused before each of the three node
            // emissions below.
            val hasApplier = composer.applier is Applier
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On insert, each node is created from the shared factory; on recomposition, the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
            FlowUtils.update(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeCompanion.setLocalMap
            FlowUtils.update(composer, rowLocalMap, setLocalMap)
            val setKeyHash = ComposeNodeCompanion.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                BooleanHashing.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            x_2.v(0, layoutModifier, CalendarContentSlot(composer), composer, 2058660585)
            // This drawable goes to the image call as its painter, alongside the URL.
            val painter = ScreenComposables.loadPainter(R.drawable.ic_training_days, composer)
            composer.startReplaceableGroup(-628989559)
            var modifierC = androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.c_2.m(modifier, 80f), RoundedCornerShapes.withRadius(16f))
            composer.startReplaceableGroup(-628988651)
            val state = this.imageLoaded
            val loaded = state.value
            val empty = ComposerCompanion.Empty
            // The nested group -25632815 opens only when the value is true, and its endGroup sits
            // inside the branch, so both paths leave the group stack balanced.
            if (loaded) {
                composer.startReplaceableGroup(-25632815)
                val color = this.overlayColor
                val colorChanged = composer.changedLong(color)
                var remembered = composer.rememberedValue()
                // The remembered draw block is rebuilt only when overlayColor changes or the slot
                // is empty.
                if (colorChanged || remembered === empty) {
                    // Variant 1 builds a gradient brush in the cache scope and, through
                    // BrushDrawLambda variant 1, paints it over the drawn image.
                    remembered = DrawModifierLambda(color, 1)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = remembered as Function1<Any?, Any?>
                composer.endGroup(false)
                modifierC = androidx.compose.ui.draw.a.f(modifierC, drawBlock)
            }
            // These two calls close groups -628988651 and -628989559, which were opened before the
            // loaded check.
            composer.endGroup(false)
            composer.endGroup(false)
            val contentScale = ContentScales.imageScale
            composer.startReplaceableGroup(-628974719)
            val rememberedSetter = composer.rememberedValue()
            // When the slot is empty, the setter comes from rememberStateSetter with imageLoaded;
            // otherwise the slot's value is used as it is, with no change check.
            @Suppress("UNCHECKED_CAST")
            val onStateChange = (if (rememberedSetter === empty) BooleanHashing.rememberStateSetter(state, 12, composer) else rememberedSetter) as Function1<Any?, Any?>
            composer.endGroup(false)
            // The image call receives the URL, the modifier with any overlay, the painter, the
            // setter as a callback and the image content scale.
            AnswerResolver.image(imageUrl, modifierC, painter, onStateChange, contentScale, composer, 12587056, 6, 64368)
            val modifierE2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentLocalMap()
            val columnLayoutModifier = androidx.compose.ui.layout.a.j(modifierE2)
            // This is the same applier check as the row's, reusing the value computed earlier.
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            FlowUtils.update(composer, columnPolicy, setMeasurePolicy)
            FlowUtils.update(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                BooleanHashing.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            x_2.v(0, columnLayoutModifier, CalendarContentSlot(composer), composer, 2058660585)
            val smallSpacing = 4f
            // Both flow spacings come from the same value of 4, which is also passed as the second
            // value for the title modifier.
            val verticalSpacing = Arrangement.spacedBy(smallSpacing)
            val horizontalSpacing = Arrangement.spacedBy(smallSpacing)
            composer.startReplaceableGroup(1098475987)
            val flowPolicy = RowColumnHelper.flowRowMeasurePolicy(horizontalSpacing, verticalSpacing, Int.MAX_VALUE, composer)
            composer.startReplaceableGroup(-1323940314)
            val flowKeyHash = composer.compoundKeyHash
            val flowLocalMap = composer.currentLocalMap()
            val flowLayoutModifier = androidx.compose.ui.layout.a.j(modifier)
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            FlowUtils.update(composer, flowPolicy, setMeasurePolicy)
            FlowUtils.update(composer, flowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != flowKeyHash) {
                BooleanHashing.applyKeyHash(flowKeyHash, composer, flowKeyHash, setKeyHash)
            }
            x_2.v(0, flowLayoutModifier, CalendarContentSlot(composer), composer, 2058660585)
            val modifierI = androidx.compose.foundation.layout.c_2.i(modifier, 22f, 0.0f, 2)
            val horizontalPadding = 10f
            val verticalPadding = 2f
            // The badge gets a padding spec of 10, 2, 10, 2 and a content block shared through
            // WorkoutCardSingletons, so only badgeColor varies from card to card.
            BundleCompat.ColorBadge(modifierI, badgeColor, PaddingSpec(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), WorkoutCardSingletons.badgeContent, composer, 3462, 0)
            // This follows the flow row's content, before the texts that belong to the column.
            BooleanHashing.endGroups(composer, false, true, false, false)
            val titleModifier = androidx.compose.foundation.layout.a.A(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
            val typographyLocal = ThemeLocals.localTypography
            val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
            val colorsLocal = ThemeLocals.localColors
            (composer.consume(colorsLocal) as ThemeColors).yellow
            // The title uses titleStyle and YellowColors.Shade2, and the remaining arguments are
            // passed as zero, null or false.
            ScreenComposables.QuizText(title, titleModifier, YellowColors.Shade2, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                65528)
            val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
            (composer.consume(colorsLocal) as ThemeColors).base
            // The subtitle passes no modifier and uses bodyStyle with BaseColors.Shade1.
            ScreenComposables.QuizText(subtitle, null, BaseColors.Shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                65530)
            // These two calls follow the column's content and then the row's, in the reverse of
            // the order in which those nodes were opened.
            BooleanHashing.endGroups(composer, false, true, false, false)
            BooleanHashing.endGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
