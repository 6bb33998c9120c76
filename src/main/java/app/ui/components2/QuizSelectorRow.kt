@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.a.j as modifierMaterializerOf
import app.billing.ui.ScreenComposables
import app.compose.animation.AnimatedVisibilityContentFn
import app.theme.ChartModuleKeys
import app.theme.ThemeColors
import app.theme2.ThemeProvider
import callbacks.CheckedChangeLambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.RectangleShape
import io.sentry.CycleDetails
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope as ContentScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.layout.ContentScale.Companion as ContentScales
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeNode
import quiz.AnswerResolver
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater as CalendarContentSlot
import androidx.compose.runtime.Composer.Companion as ComposerCache
import androidx.compose.runtime.ComposerImpl
import screens.ActionBar
import shape.RoundedCornerShapes
import typography.AppTypography
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

/**
 * Animated content for a quiz row. It lays out an 80-unit clipped icon, a weighted column with the
 * title and subtitle, and a toggle on the right.
 */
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
    // When the low three bits of changed are all zero, the scope's stability is unknown. The
    // composer then decides, setting 4 when the scope changed and 2 otherwise.
    if ((changed and 0xe) == 0) dirty = changed or if (composer.changed(p1)) 4 else 2
    // Skipping is allowed only when the dirty bits show nothing changed and the composer is
    // already in skipping mode.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Rounded icon on the left
      val outer = ModifierCompanion
      val sized = outer.size(androidx.compose.ui.unit.Dp(80f))
      val corner = 24f
      // corner is reused further down as the spacer width before the toggle.
      val rounded = sized.clip(RoundedCornerShapes.roundedCorner(corner))
      val themeKey = ThemeProvider.LocalThemeColors
      val theme = composer.consume(themeKey) as ThemeColors
      theme.gray
      AnswerResolver.renderIcon(icon, rounded.background(ChartModuleKeys.backgroundColor, RectangleShape), ContentScales.Crop, null, composer, 1572920, 4024)
      androidx.compose.foundation.layout.a.d(outer.width(androidx.compose.ui.unit.Dp(16f)), composer)
      // Weighted row holding the text column and the toggle
      val rowMod = with(p1) { outer.weight(1.0f, true) }
      val start = AlignmentCompanion.CenterVertically
      composer.startReplaceableGroup(693286680)
      val row = e0.s1_2.a(Arrangement.Start, start, composer)
      composer.startReplaceableGroup(-1323940314)
      val outerKey = composer.compoundKeyHash
      val parent = composer.currentCompositionLocalMap
      val ctor = ComposeNode.Constructor
      val nodeSet = modifierMaterializerOf(rowMod)
      // The applier check is computed once and reused for the inner column node.
      val isApplier = composer.applier is Applier<*>
      if (!isApplier) invalidApplier()
      composer.startNode()
      // A new node is created on first insertion. On recomposition the existing node is reused
      // instead.
      if (composer.inserting) composer.createNode(ctor) else composer.useNode()
      val setMeasurePolicy = ComposeNode.SetMeasurePolicy
      Updater<ComposeUiNode>(composer).set(row, setMeasurePolicy)
      val setLocals = ComposeNode.SetResolvedCompositionLocals
      Updater<ComposeUiNode>(composer).set(parent, setLocals)
      val setKeyHash = ComposeNode.SetCompositeKeyHash
      // The compound key hash is written only on insertion or when the remembered hash differs.
      // This avoids redundant node updates.
      if (composer.inserting || composer.rememberedValue() != outerKey)
        xd0.u_2.u(outerKey, composer, outerKey, setKeyHash)
      CycleDetails.renderSlot(0, nodeSet, CalendarContentSlot(composer), composer, 2058660585)
      // The column takes all remaining width in the row, so the toggle and its spacer keep their
      // size.
      val columnMod = with(RowScopeInstance) { outer.weight(1.0f, true) }
      composer.startReplaceableGroup(-483455358)
      val col = e0.c0_2.a(Arrangement.Top, AlignmentCompanion.Start, composer)
      composer.startReplaceableGroup(-1323940314)
      val innerKey = composer.compoundKeyHash
      val innerParent = composer.currentCompositionLocalMap
      val columnNode = modifierMaterializerOf(columnMod)
      if (!isApplier) invalidApplier()
      composer.startNode()
      if (composer.inserting) composer.createNode(ctor) else composer.useNode()
      Updater<ComposeUiNode>(composer).set(col, setMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(innerParent, setLocals)
      if (composer.inserting || composer.rememberedValue() != innerKey)
        xd0.u_2.u(innerKey, composer, innerKey, setKeyHash)
      CycleDetails.renderSlot(0, columnNode, CalendarContentSlot(composer), composer, 2058660585)
      val typographyKey = ThemeProvider.LocalThemeTypography
      val titleStyle = (composer.consume(typographyKey) as AppTypography).titleStyle
      val titleTheme = composer.consume(themeKey) as ThemeColors
      titleTheme.gray
      val textColor = ChartModuleKeys.textColor
      ScreenComposables.renderQuizText(title, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
      val subtitleStyle = (composer.consume(typographyKey) as AppTypography).subtitleStyle
      val subtitleTheme = composer.consume(themeKey) as ThemeColors
      subtitleTheme.gray
      ScreenComposables.renderQuizText(subtitle, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
      // Closes the column's groups and node. It must pair with the startReplaceableGroup and
      // startNode calls above it.
      xd0.u_2.A(composer, false, true, false, false)
      androidx.compose.foundation.layout.a.d(outer.width(androidx.compose.ui.unit.Dp(corner)), composer)
      composer.startReplaceableGroup(-1267600776)
      // Either input changing invalidates the remembered callback, so it stays consistent with the
      // current enabled and onClick values.
      var local1 = composer.changed(enabled)
      local1 = local1 or composer.changed(onClick)
      var localLambda = composer.rememberedValue()
      // A new callback is built on first composition, when the slot holds the Empty marker, and
      // whenever an input changed.
      if (local1 || localLambda == ComposerCache.Empty) {
        localLambda = CheckedChangeLambda(enabled, onClick, 0x01)
        composer.updateRememberedValue(localLambda)
      }
      val onCheckedChange = localLambda as (Any?) -> Unit
      // Ends the group started for the remembered callback.
      composer.endGroup(false)
      ActionBar.renderItem(0, 0x02, composer, null, onCheckedChange, selected)
      // Closes the outer row. Missing it would unbalance the composer's group stack.
      xd0.u_2.A(composer, false, true, false, false)
    }
    return Unit
  }
}
