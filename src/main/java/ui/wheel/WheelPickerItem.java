/*
 * Stateless singleton lambda that gets a column scope, the item text, the composer and change
 * flags, and lays out one picker row. It rejects null scope or text, works out from the flags and
 * the composer whether either argument changed, and skips the group when nothing did. Otherwise it
 * builds a full-width, centered modifier and passes the text, that modifier, BaseColors.Shade1 and
 * the theme's body text style to p20.d_2.n0.
 */
package ui.wheel;

import app.billing.ui.ScreenComposables;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import app.theme.BaseColors;
import app.theme.AppColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.TextStyle;

import theme.ThemeProvider;

import typography.AppTypography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class WheelPickerItem implements Function4 {
    public static final WheelPickerItem INSTANCE = new WheelPickerItem();

    @Override
    public final Object invoke(Object scopeArg, Object textArg, Object composerArg, Object changedArg) {
        ColumnScope content = (ColumnScope) scopeArg;
        String text = (String) textArg;
        Composer $composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(content, "$this$WheelPicker");
        Intrinsics.checkNotNullParameter(text, "it");
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        // Bits 1 to 3 (mask 14) carry the scope's state; when the caller sent none, the composer
        // is asked, and 4 marks a change, 2 no change.
        if (($changed & 14) == 0) {
            $dirty = (((ComposerImpl) $composer).changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 4 to 6 (mask 112) do the same for the text, with 32 for changed and 16 for
        // unchanged.
        if (($changed & 112) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(text) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        ComposerImpl composerImpl;
        // 146 is 2 + 16 + 128, so both arguments must read as unchanged, and the composer must
        // also allow skipping, before the whole body is skipped.
        if (($dirty2 & 731) == 146 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The row fills the full width, gets 40 through c_2.height, is centered horizontally
            // in the column, then wraps its height with vertical centering.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(content.align(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 40), Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), false);
            ComposerImpl composer = (ComposerImpl) $composer;
            TextStyle textStyle = ((AppTypography) composer.consume(ThemeProvider.localTypography)).body;
            ((AppColors) composer.consume(ThemeProvider.localColors)).getTheme().getClass();
            // Shifting right by 3 moves the text's bits 4 to 6 down to bits 1 to 3, the slot of
            // the call's first argument, so its change state is passed along.
            p20.d_2.n0(text, modifier, BaseColors.Shade1, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, composer, ($dirty2 >> 3) & 14, 0, 65016);
        }
        return Unit.INSTANCE;
    }
}
