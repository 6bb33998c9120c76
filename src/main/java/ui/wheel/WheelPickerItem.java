package ui.wheel;

import app.billing.ui.ScreenComposables;

import functions.ContentProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.CardScope;

import app.theme.BaseColors;
import palette.ThemeColors;

import runtime.Composer;
import runtime.ComposerImpl;

import text.TextStyle;

import theme.ThemeProvider;

import typography.AppTypography;

import modifier.AlignmentCompanion;
import promo.config.Modifier;
import modifier.ModifierCompanion;

/**
 * Row content for the wheel picker: one text item drawn full width, 40 tall and centred.
 */
public final class WheelPickerItem implements ContentProvider {
    public static final WheelPickerItem INSTANCE = new WheelPickerItem();

    @Override
    public final Object invoke(Object scopeArg, Object textArg, Object composerArg, Object changedArg) {
        CardScope content = (CardScope) scopeArg;
        String text = (String) textArg;
        Composer $composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(content, "$this$WheelPicker");
        Intrinsics.checkNotNullParameter(text, "it");
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        // The low bits of $changed hold the scope's change state; the scope is compared only when
        // the caller left them unset.
        if (($changed & 14) == 0) {
            $dirty = (((ComposerImpl) $composer).changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 4 to 6 hold the text's state; it is checked only when the caller supplied none.
        if (($changed & 112) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(text) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        ComposerImpl composerImpl;
        // 146 means both inputs were marked unchanged, so composition can skip the body while the
        // composer is skipping.
        if (($dirty2 & 731) == 146 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.t(content.align(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f), 40), AlignmentCompanion.HORIZONTAL_ALIGNMENT), AlignmentCompanion.VERTICAL_ALIGNMENT, 2);
            ComposerImpl composer = (ComposerImpl) $composer;
            TextStyle textStyle = ((AppTypography) composer.consume(ThemeProvider.localTypography)).body;
            ((ThemeColors) composer.consume(ThemeProvider.localColors)).scheme.getClass();
            // ($dirty2 >> 3) & 14 moves the text's change bits into the slot Text expects for its
            // first argument.
            ScreenComposables.Text(text, modifier, BaseColors.Shade1, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, composer, ($dirty2 >> 3) & 14, 0, 65016);
        }
        return Unit.INSTANCE;
    }
}
