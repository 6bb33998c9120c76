/*
 * Composes one quiz option inside an animated-visibility content scope: a rounded, cropped icon, a
 * 16-wide gap, then a weighted row holding a title and subtitle column, a gap and a toggle showing
 * selected. invoke takes the scope, the composer and a change mask. It either skips the group or
 * emits the row and column layout nodes directly through the composer, creating or reusing each
 * node and setting its measure policy, composition locals and key hash. Colours and text styles
 * come from theme composition locals, and the toggle callback is remembered, keyed on enabled and
 * onClick.
 */
package app.ui.components2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.LayoutKt
import app.billing.ui.ScreenComposables
import app.compose.animation.AnimatedVisibilityContentFn
import app.theme.ChartModuleKeys
import app.theme.ThemeColors
import app.theme2.ThemeProvider
import callbacks.CheckedChangeLambda
import flow.FlowUtils
import graphics.AppDatabase
import helpers.BooleanHashing
import io.sentry.CycleDetails
import kotlin.jvm.internal.ComposeErrors
import layout.Arrangement
import layout.ColumnMeasurePolicies
import layout.ContentScope
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import measure.ContentScales
import node.ComposeNode
import quiz.AnswerResolver
import runtime.Applier
import runtime.CalendarContentSlot
import runtime.ComposerCache
import runtime.ComposerImpl
import screens.ActionBar
import shape.RoundedCornerShapes
import typography.AppTypography
import modifier.AlignmentCompanion
import modifier.ModifierCompanion

public class QuizSelectorRow(
  val icon: Any?,
  val selected: Boolean,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val title: String?,
  val subtitle: String?) : AnimatedVisibilityContentFn {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    p1 as ContentScope
    val composer = p2 as ComposerImpl
    val changed = (p3 as Number).toInt()
    var dirty = changed
    // Bits 0xe of the mask describe p1. When the caller left them zero, the composer is asked
    // whether the scope changed, which sets 4 if it did and 2 if not.
    if ((changed and 0xe) == 0) dirty = changed or if (composer.changed(p1)) 4 else 2
    // Example: changed 0 gives dirty 2, and 2 and 0x5b is 2, not 18, so the body runs. changed 16
    // gives dirty 18, and while the composer is skipping, the group ends without emitting
    // anything.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Rounded icon on the left
      val outer = ModifierCompanion.INSTANCE
      // The icon box is 80 square, clipped to a rounded shape of radius corner and filled with the
      // chart background colour. corner is reused later as the width of the gap before the toggle.
      val sized = SizeKt.size(outer, 80f)
      val corner = 24f
      val rounded = ClipKt.clip(sized, RoundedCornerShapes.roundedCorner(corner))
      val themeKey = ThemeProvider.LocalThemeColors
      val theme = composer.consume(themeKey) as ThemeColors
      theme.gray
      AnswerResolver.renderIcon(icon, BackgroundKt.background(rounded, ChartModuleKeys.backgroundColor, AppDatabase.rectangle), ContentScales.Crop, null, composer, 1572920, 4024)
      SpacerKt.Spacer(SizeKt.width(outer, 16f), composer)
      // Weighted row holding the text column and the toggle
      val rowMod = p1.weight(outer, 1.0f, true)
      val start = AlignmentCompanion.CenterVertically
      composer.startReplaceableGroup(693286680)
      val row = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, start, composer)
      composer.startReplaceableGroup(-1323940314)
      val outerKey = composer.compoundKeyHash
      val parent = composer.currentCompositionContext()
      val ctor = ComposeNode.Constructor
      val nodeSet = LayoutKt.modifierMaterializerOf(rowMod)
      // The applier check is computed once here and repeated before the column node's startNode as
      // well.
      val isApplier = composer.applier is Applier<*>
      if (!isApplier) ComposeErrors.invalidApplier()
      composer.startNode()
      // On first composition a new layout node is created. On recomposition the node already in
      // this slot is reused, so the setters below act on it.
      if (composer.inserting) composer.createNode(ctor) else composer.useNode()
      val setMeasurePolicy = ComposeNode.SetMeasurePolicy
      FlowUtils.set(composer, row, setMeasurePolicy)
      val setLocals = ComposeNode.SetResolvedCompositionLocals
      FlowUtils.set(composer, parent, setLocals)
      val setKeyHash = ComposeNode.SetCompositeKeyHash
      // The compound key hash is written on insert, or when the remembered value no longer equals
      // it.
      if (composer.inserting || composer.rememberedValue() != outerKey)
        BooleanHashing.reconcile(outerKey, composer, outerKey, setKeyHash)
      CycleDetails.renderSlot(0, nodeSet, CalendarContentSlot(composer), composer, 2058660585)
      val columnMod = RowScopeInstance.INSTANCE.weight(outer, 1.0f, true)
      composer.startReplaceableGroup(-483455358)
      val col = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer)
      composer.startReplaceableGroup(-1323940314)
      val innerKey = composer.compoundKeyHash
      val innerParent = composer.currentCompositionContext()
      val columnNode = LayoutKt.modifierMaterializerOf(columnMod)
      if (!isApplier) ComposeErrors.invalidApplier()
      composer.startNode()
      if (composer.inserting) composer.createNode(ctor) else composer.useNode()
      FlowUtils.set(composer, col, setMeasurePolicy)
      FlowUtils.set(composer, innerParent, setLocals)
      if (composer.inserting || composer.rememberedValue() != innerKey)
        BooleanHashing.reconcile(innerKey, composer, innerKey, setKeyHash)
      CycleDetails.renderSlot(0, columnNode, CalendarContentSlot(composer), composer, 2058660585)
      val typographyKey = ThemeProvider.LocalThemeTypography
      // Title and subtitle styles are read from the typography local separately, and both texts
      // use the same textColor.
      val titleStyle = (composer.consume(typographyKey) as AppTypography).titleStyle
      val titleTheme = composer.consume(themeKey) as ThemeColors
      titleTheme.gray
      val textColor = ChartModuleKeys.textColor
      ScreenComposables.renderQuizText(title, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
      val subtitleStyle = (composer.consume(typographyKey) as AppTypography).subtitleStyle
      val subtitleTheme = composer.consume(themeKey) as ThemeColors
      subtitleTheme.gray
      ScreenComposables.renderQuizText(subtitle, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
      BooleanHashing.endBlock(composer, false, true, false, false)
      SpacerKt.Spacer(SizeKt.width(outer, corner), composer)
      composer.startReplaceableGroup(-1267600776)
      var local1 = composer.changed(enabled)
      local1 = local1 or composer.changed(onClick)
      var localLambda = composer.rememberedValue()
      // The toggle callback is rebuilt only when enabled or onClick changed, or when nothing has
      // been remembered yet. Otherwise the stored CheckedChangeLambda is reused, so the toggle
      // receives the same instance across recompositions.
      if (local1 || localLambda == ComposerCache.Empty) {
        localLambda = CheckedChangeLambda(enabled, onClick, 0x01)
        composer.updateRememberedValue(localLambda)
      }
      val onCheckedChange = localLambda as (Any?) -> Unit
      composer.endGroup(false)
      // The toggle shows selected and reports changes through the remembered callback.
      ActionBar.renderItem(0, 0x02, composer, null, onCheckedChange, selected)
      BooleanHashing.endBlock(composer, false, true, false, false)
    }
    return Unit
  }
}
