@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.workout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import app.sylalio.android.R
import buttons.BundleCompat
import app.theme.BaseColors
import colors.ThemeColors
import app.theme.YellowColors
import compose.BooleanHashing
import app.billing.ui.ScreenComposables
import images.AnswerResolver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.ContentScale.Companion as ContentScales
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import shapes.RoundedCornerShapes
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size

class WorkoutSummaryCard(
    val imageUrl: String,
    val overlayColor: Long,
    val imageLoaded: State<Boolean>,
    val title: String,
    val subtitle: String,
    val badgeColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing this content reads has changed.
        if ((changedFlags and 0x51) == 16 && (composerArg as ComposerImpl).skipping) {
            composerArg.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            val modifierE = modifier.fillMaxWidth(1.0f)
            val spacing = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8f))
            val imageUrl = this.imageUrl
            val title = this.title
            val subtitle = this.subtitle
            val badgeColor = this.badgeColor
            val composer = composerArg as ComposerImpl
            composer.startReplaceableGroup(693286680)
            val measurePolicy = e0.s1_2.a(spacing, AlignmentCompanion.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val layoutModifier = androidx.compose.ui.layout.a.j(modifierE)
            // The applier check is computed once and reused for the row, column and flow-row
            // nodes, which share this composer.
            val hasApplier = composer.applier is Applier
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the stored hash differs.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                xd0.u_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            xd0.u_2.z(composer, layoutModifier, composer, 0, 2058660585)
            val painter = ScreenComposables.loadPainter(R.drawable.ic_training_days, composer)
            composer.startReplaceableGroup(-628989559)
            // The image is an 80-unit square with corners rounded at 16.
            var modifierC = (modifier.size(androidx.compose.ui.unit.Dp(80f))).clip(RoundedCornerShapes.withRadius(16f))
            composer.startReplaceableGroup(-628988651)
            val state = this.imageLoaded
            val loaded = state.value
            val empty = ComposerCompanion.Empty
            // The overlay appears only after the image reports it has loaded. Before then, the
            // plain clipped modifier is used.
            if (loaded) {
                composer.startReplaceableGroup(-25632815)
                val color = this.overlayColor
                // The overlay lambda is recreated only when the overlay color changes, so
                // recompositions with the same color reuse the stored instance.
                val colorChanged = composer.changed(color)
                var remembered = composer.rememberedValue()
                if (colorChanged || remembered === empty) {
                    // Variant 1 draws the image first and the gradient from the overlay color over
                    // it.
                    remembered = DrawModifierLambda(color, 1)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = remembered as Function1<Any?, Any?>
                composer.endGroup(false)
                // The overlay is added last in the chain, after the size and clip.
                modifierC = modifierC.drawWithCache(drawBlock as (androidx.compose.ui.draw.CacheDrawScope) -> androidx.compose.ui.draw.DrawResult)
            }
            // These two calls close the groups opened before the loaded check, keeping the group
            // structure the same whether or not the overlay is added.
            composer.endGroup(false)
            composer.endGroup(false)
            val contentScale = ContentScales.imageScale
            composer.startReplaceableGroup(-628974719)
            val rememberedSetter = composer.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val onStateChange = (if (rememberedSetter === empty) BooleanHashing.rememberStateSetter(state, 12, composer) else rememberedSetter) as Function1<Any?, Any?>
            composer.endGroup(false)
            // The painter from the drawable resource is passed alongside the URL for the image to
            // use.
            AnswerResolver.image(imageUrl, modifierC, painter, onStateChange, contentScale, composer, 12587056, 6, 64368)
            val modifierE2 = modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = e0.c0_2.a(Arrangement.Top, AlignmentCompanion.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnLayoutModifier = androidx.compose.ui.layout.a.j(modifierE2)
            // The node factory and setters obtained for the row are reused for the nested column
            // and flow row.
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                xd0.u_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            xd0.u_2.z(composer, columnLayoutModifier, composer, 0, 2058660585)
            val smallSpacing = 4f
            val verticalSpacing = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(smallSpacing))
            val horizontalSpacing = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(smallSpacing))
            composer.startReplaceableGroup(1098475987)
            // Passing Int.MAX_VALUE puts no limit on items per row, so the badges wrap only by
            // width.
            val flowPolicy = e0.p0_2.c(horizontalSpacing, verticalSpacing, Int.MAX_VALUE, composer)
            composer.startReplaceableGroup(-1323940314)
            val flowKeyHash = composer.compoundKeyHash
            val flowLocalMap = composer.currentCompositionLocalMap
            val flowLayoutModifier = androidx.compose.ui.layout.a.j(modifier)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(flowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(flowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != flowKeyHash) {
                xd0.u_2.u(flowKeyHash, composer, flowKeyHash, setKeyHash)
            }
            xd0.u_2.z(composer, flowLayoutModifier, composer, 0, 2058660585)
            val modifierI = modifier.heightIn(min = androidx.compose.ui.unit.Dp(22f))
            val horizontalPadding = 10f
            val verticalPadding = 2f
            // The badge has 10 units of horizontal and 2 units of vertical padding, giving a pill
            // shape.
            BundleCompat.ColorBadge(modifierI, badgeColor, PaddingValues(androidx.compose.ui.unit.Dp(horizontalPadding), androidx.compose.ui.unit.Dp(verticalPadding), androidx.compose.ui.unit.Dp(horizontalPadding), androidx.compose.ui.unit.Dp(verticalPadding)), WorkoutCardSingletons.badgeContent, composer, 3462, 0)
            xd0.u_2.A(composer, false, true, false, false)
            // This adds 4 units of top padding only, separating the title from the badge row.
            val titleModifier = modifier.padding(top = androidx.compose.ui.unit.Dp(smallSpacing))
            val typographyLocal = ThemeLocals.localTypography
            val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
            val colorsLocal = ThemeLocals.localColors
            (composer.consume(colorsLocal) as ThemeColors).yellow
            // The title uses the yellow shade and the subtitle the base shade. Both styles are
            // read from the theme.
            ScreenComposables.QuizText(title, titleModifier, YellowColors.Shade2, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                65528)
            val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
            (composer.consume(colorsLocal) as ThemeColors).base
            ScreenComposables.QuizText(subtitle, null, BaseColors.Shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                65530)
            // The two calls close the column and then the row, in reverse order of opening.
            xd0.u_2.A(composer, false, true, false, false)
            xd0.u_2.A(composer, false, true, false, false)
        }
        return Unit
    }
}
