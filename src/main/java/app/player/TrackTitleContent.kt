/*
 * Shows a player title centered inside a full-size layout node. Only the second argument, the
 * title, and the third, the composer, are used. The text style depends on the title type, and the
 * text comes from n20.i_2.S0 and is drawn in BaseColors.textColor by p20.d_2.n0. Node setup runs
 * in a fixed order: start the reusable node, create or reuse it, set the measure policy,
 * composition locals and key hash, then emit the content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.player

import playercontract.PlayerTitle
import playercontract.SecondaryTitle
import theme.ThemeLocals
import app.theme.BaseColors
import themecolors.ThemeColors
import typography.AppTypography
import androidx.compose.foundation.layout.fillMaxSize

object TrackTitleContent : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val title = p1 as PlayerTitle
        val composer = p2 as androidx.compose.runtime.ComposerImpl

        val style: androidx.compose.ui.text.TextStyle
        // SecondaryTitle gets the secondary style and any other title gets the primary one. Each
        // branch reads the typography in its own group with a distinct key, so a change of title
        // type changes the group structure instead of reusing the other branch's slots.
        if (title is SecondaryTitle) {
            composer.startReplaceableGroup(-771445580)
            style = (composer.consume(ThemeLocals.localTypography) as AppTypography).secondary
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-771367181)
            style = (composer.consume(ThemeLocals.localTypography) as AppTypography).primary
            composer.endReplaceableGroup()
        }

        val modifier = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
        val alignment = androidx.compose.ui.Alignment.Center
        composer.startReplaceableGroup(733328855)
        val measurePolicy = e0.u_2.c(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val content = androidx.compose.ui.layout.a.j(modifier)
        // The composer must be backed by the expected applier.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            // Neither this call nor the throw after it lets execution continue, so the node code
            // below runs only with an Applier.
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created on first insertion, and on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion or when it differs from the remembered value, not
        // on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        xd0.u_2.z(composer, content, composer, 0, 2058660585)

        val text = n20.i_2.S0(title, composer)
        (composer.consume(ThemeLocals.localColors) as ThemeColors).base
        p20.d_2.n0(
            text,
            null,
            BaseColors.textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65018,
        )
        // The node and groups opened above have no matching end call earlier in this method, so
        // this final call comes after the text has been emitted.
        xd0.u_2.A(composer, false, true, false, false)
        return Unit
    }
}
